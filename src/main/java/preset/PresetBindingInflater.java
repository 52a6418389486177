/*
 * Inflates the equalizer preset screen's layout, activity_equalizer_preset, into its binding from
 * a given LayoutInflater; the private constructor leaves INSTANCE the only copy.
 */
package preset;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerPresetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityEqualizerPresetBinding::inflate that PresetActivity hands to its base. */
public final class PresetBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PresetBindingInflater INSTANCE = new PresetBindingInflater();

    private PresetBindingInflater() {
        // Names the referenced function: one parameter, ActivityEqualizerPresetBinding's inflate
        // with this JVM signature.
        super(1, ActivityEqualizerPresetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityEqualizerPresetBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LayoutInflater fails this cast with ClassCastException.
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given, so the caller places the root view.
        return (ActivityEqualizerPresetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_equalizer_preset, null, false);
    }
}
