package app.stats;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentPlayCountTodayBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object that turns a LayoutInflater into the today play-count binding; the shared
 * instance is built with arity 1 for the one argument of invoke.
 */
public final class PlayCountTodayInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlayCountTodayInflater INSTANCE = new PlayCountTodayInflater(1, FragmentPlayCountTodayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentPlayCountTodayBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater is rejected here under the name "p0".
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Reading these fields makes sure both classes are initialised before inflating.
        // The root view comes back unattached because no parent is given; whoever calls this
        // places it in the hierarchy.
        return (FragmentPlayCountTodayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_play_count_today, null, false);
    }

    public PlayCountTodayInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
