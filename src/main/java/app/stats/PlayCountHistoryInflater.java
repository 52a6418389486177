package app.stats;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentPlayCountHistoryBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object that turns a LayoutInflater into the play-count history binding; arity 1 in the
 * shared instance matches the single argument of invoke.
 */
public final class PlayCountHistoryInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlayCountHistoryInflater INSTANCE = new PlayCountHistoryInflater(1, FragmentPlayCountHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentPlayCountHistoryBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here under the name "p0", before either class is initialised.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Reading these fields makes sure both classes are initialised before inflating.
        // With no parent and attachToParent false, the returned root is detached and the caller
        // must add it to a container.
        return (FragmentPlayCountHistoryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_play_count_history, null, false);
    }

    public PlayCountHistoryInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
