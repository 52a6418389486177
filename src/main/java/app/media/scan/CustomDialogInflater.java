/*
 * Supplies CustomLoadingDialog's view. It is a Kotlin function reference to
 * DialogSettingCustomBinding.inflate, and its invoke inflates the dialog_setting_custom layout
 * through DataBindingUtil. The shared static instance is passed to BaseDialog.
 */
package app.media.scan;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogSettingCustomBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class CustomDialogInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM signature describe the referenced inflate method to Kotlin's
     * function-reference support.
     */
    public static final CustomDialogInflater inflater = new CustomDialogInflater(1, DialogSettingCustomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogSettingCustomBinding;", 0);

    public CustomDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and no attaching, the binding's root view is returned detached, ready for
        // the dialog to show.
        return (DialogSettingCustomBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_setting_custom, null, false, null);
    }
}
