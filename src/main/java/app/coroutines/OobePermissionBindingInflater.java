/*
 * Inflates the permission screen's layout with DataBindingUtil and hands back a
 * FragmentOobePermissionBinding. It is a singleton Kotlin function reference that takes a
 * LayoutInflater.
 */
package app.coroutines;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.FragmentOobePermissionBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OobePermissionBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OobePermissionBindingInflater INSTANCE = new OobePermissionBindingInflater(1, FragmentOobePermissionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentOobePermissionBinding;", 0);

    public OobePermissionBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming p0, so no layout is inflated for it.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // There is no parent view and no attachment, so adding the returned root to a hierarchy is
        // left to the caller.
        return (FragmentOobePermissionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_oobe_permission, null, false);
    }
}
