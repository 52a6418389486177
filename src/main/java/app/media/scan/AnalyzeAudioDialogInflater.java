/*
 * Supplies AnalyzeAudioDialog's view. It is a Kotlin function reference to
 * DialogSettingAnaylzeAudioBinding.inflate, and its invoke inflates dialog_setting_anaylze_audio
 * through DataBindingUtil. The single static instance is what the dialog hands to BaseDialog.
 */
package app.media.scan;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogSettingAnaylzeAudioBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class AnalyzeAudioDialogInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name and the JVM signature identify the referenced inflate
     * method to Kotlin's function-reference machinery.
     */
    public static final AnalyzeAudioDialogInflater inflater = new AnalyzeAudioDialogInflater(1, DialogSettingAnaylzeAudioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogSettingAnaylzeAudioBinding;", 0);

    public AnalyzeAudioDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToParent false, the root view comes back unattached for the
        // caller to place. An argument that is not a LayoutInflater fails the cast above.
        return (DialogSettingAnaylzeAudioBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_setting_anaylze_audio, null, false, null);
    }
}
