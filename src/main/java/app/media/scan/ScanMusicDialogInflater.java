/*
 * Supplies ScanMusicDialog's view. It is a function reference to
 * DialogSettingScanMusicBinding.inflate, and its invoke inflates dialog_setting_scan_music through
 * DataBindingUtil. The one static instance is handed to BaseDialog.
 */
package app.media.scan;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogSettingScanMusicBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class ScanMusicDialogInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, method name and JVM signature identify the referenced inflate method
     * for Kotlin's function-reference machinery.
     */
    public static final ScanMusicDialogInflater inflater = new ScanMusicDialogInflater(1, DialogSettingScanMusicBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogSettingScanMusicBinding;", 0);

    public ScanMusicDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The null parent and false attach flag return a detached root view. A non-LayoutInflater
        // argument fails the cast above.
        return (DialogSettingScanMusicBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_setting_scan_music, null, false, null);
    }
}
