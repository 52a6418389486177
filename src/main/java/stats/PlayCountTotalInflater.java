/*
 * Inflates fragment_play_count_total into its binding through one shared function object. With no
 * parent and no attachment, the root view comes back loose, for the caller to place.
 */
package stats;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.FragmentPlayCountTotalBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference FragmentPlayCountTotalBinding::inflate that TotalFragment hands to its base. */
public final class PlayCountTotalInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single stateless instance is reused by every caller.
     */
    public static final PlayCountTotalInflater INSTANCE = new PlayCountTotalInflater();

    /**
     * Records that this object stands for the one-argument inflate method of
     * FragmentPlayCountTotalBinding.
     */
    private PlayCountTotalInflater() {
        super(1, FragmentPlayCountTotalBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentPlayCountTotalBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater is rejected here, before any layout is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return (FragmentPlayCountTotalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_play_count_total, null, false);
    }
}
