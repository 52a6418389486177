/*
 * Inflates the user licence screen's layout with DataBindingUtil into a
 * FragmentOobeUserLicenseBinding. It is exposed as a singleton Kotlin function reference that
 * takes a LayoutInflater.
 */
package app.coroutines;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.FragmentOobeUserLicenseBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OobeUserLicenseBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OobeUserLicenseBindingInflater INSTANCE = new OobeUserLicenseBindingInflater(1, FragmentOobeUserLicenseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentOobeUserLicenseBinding;", 0);

    public OobeUserLicenseBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming p0, before any layout work is done.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating without a parent and without attaching means the caller must add the returned
        // root to its hierarchy.
        return (FragmentOobeUserLicenseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_oobe_user_license, null, false);
    }
}
