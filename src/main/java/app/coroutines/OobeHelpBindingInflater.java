/*
 * Inflates the help screen's layout through DataBindingUtil and returns it as a
 * FragmentOobeHelpBinding. It is packaged as a singleton Kotlin function reference from
 * LayoutInflater to binding.
 */
package app.coroutines;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.FragmentOobeHelpBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OobeHelpBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OobeHelpBindingInflater INSTANCE = new OobeHelpBindingInflater(1, FragmentOobeHelpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentOobeHelpBinding;", 0);

    public OobeHelpBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater is rejected here with an exception naming parameter p0, before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent and attachToRoot false leave the root unattached, so the caller places it.
        return (FragmentOobeHelpBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_oobe_help, null, false);
    }
}
