/*
 * Builds the position dialog's DialogPositionBinding from a LayoutInflater; the single shared
 * INFLATE instance holds no state, so every dialog can reuse it.
 */
package player4;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.DialogPositionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/**
 * Function reference to DialogPositionBinding.inflate(LayoutInflater): the position dialog hands it
 * to BaseDialog to build its binding.
 */
public final class PlayerStateCollector extends FunctionReferenceImpl implements Function1 {
    public static final PlayerStateCollector INFLATE = new PlayerStateCollector();

    private PlayerStateCollector() {
        super(1, DialogPositionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogPositionBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater is rejected here with an exception naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // No parent is given and nothing is attached; the caller gets an unattached binding and
        // places its root.
        return (DialogPositionBinding) DataBindingUtil.inflate(p0, R.layout.dialog_position, null, false);
    }
}
