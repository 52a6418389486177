/*
 * Function reference that inflates the Pro support dialog's binding; BaseDialog receives INSTANCE
 * and calls it with a LayoutInflater to create the dialog's view.
 */
package app.ui.pro;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.DialogProSupportBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProSupportDialogInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner, name and JVM signature identify the referenced inflate method for Kotlin's
     * reference equality and reflection.
     */
    public static final ProSupportDialogInflater INSTANCE = new ProSupportDialogInflater(1, DialogProSupportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogProSupportBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Null parent and no attach: the dialog places the root view itself; a null inflater
        // throws before this line.
        return (DialogProSupportBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pro_support, null, false);
    }

    public ProSupportDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
