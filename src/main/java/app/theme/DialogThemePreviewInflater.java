/*
 * Holds one shared function object that inflates the dialog_theme_preview layout into a
 * DialogThemePreviewBinding; ThemeDialog passes it to BaseDialog, which uses it to build its view.
 */
package app.theme;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.DialogThemePreviewBinding;

import ml.sky233.zero.music.R;

public final class DialogThemePreviewInflater extends FunctionReferenceImpl implements Function1 { 
    public final static DialogThemePreviewInflater INSTANCE;
    static {
        // Built once when the class loads, so every ThemeDialog shares this instance; arity 1
        // matches the single LayoutInflater argument.
        INSTANCE = new DialogThemePreviewInflater(1, DialogThemePreviewBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogThemePreviewBinding;",
                0);
    }

    @Override
    public final Object invoke(Object p0) {
        p0 = (LayoutInflater) p0;
        // A null inflater fails here with Kotlin's parameter exception before DataBindingUtil is
        // reached.
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        final int defaultId = DialogThemePreviewBinding.defaultId;
        // A null parent with attachToParent false returns a binding whose root view has no parent
        // yet.
        return (DialogThemePreviewBinding) DataBindingUtil.inflate((LayoutInflater) p0, R.layout.dialog_theme_preview, null, false);
    }

    public DialogThemePreviewInflater(int arity , Class<?> owner , String name , String signature , int flags) {
        super(arity , owner , name , signature , flags);
    }
}
