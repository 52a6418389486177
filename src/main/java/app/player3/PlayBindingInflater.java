/*
 * Adapts FragmentActivityMainPlayBinding.inflate into a one-argument Kotlin function that turns a
 * LayoutInflater into the play screen binding. A shared instance is kept in inflater.
 */
package app.player3;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ml.sky233.zero.music.R;

public final class PlayBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlayBindingInflater inflater = new PlayBindingInflater(1, FragmentActivityMainPlayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentActivityMainPlayBinding;", 0);

    public PlayBindingInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and no attach, so the caller gets a detached root and must add
        // it to a hierarchy itself. A null LayoutInflater fails the check above first.
        return (FragmentActivityMainPlayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_activity_main_play, null, false);
    }
}
