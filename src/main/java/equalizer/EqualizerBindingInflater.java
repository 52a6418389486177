/*
 * Wraps ActivityEqualizerBinding inflation as a one-argument Kotlin function: invoke takes a
 * LayoutInflater and returns the binding for R.layout.activity_equalizer, inflated without a
 * parent. INSTANCE is the only instance, because the constructor is private.
 */
package equalizer;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityEqualizerBinding::inflate that EqualizerActivity hands to its base. */
public final class EqualizerBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final EqualizerBindingInflater INSTANCE = new EqualizerBindingInflater();

    private EqualizerBindingInflater() {
        super(1, ActivityEqualizerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityEqualizerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here, before any inflation starts.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given and attachToParent is false, so the caller must attach the returned
        // binding's root view.
        return (ActivityEqualizerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_equalizer, null, false);
    }
}
