/*
 * Inflates the fragment_activity_main_lyric layout through DataBindingUtil as a Function1 from
 * LayoutInflater to FragmentActivityMainLyricBinding, exposed as one shared INSTANCE.
 */
package app.player3;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainLyricBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LyricBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the inflate signature only describe the reference; invoke does the work.
     */
    public static final LyricBindingInflater INSTANCE = new LyricBindingInflater(1, FragmentActivityMainLyricBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentActivityMainLyricBinding;", 0);

    public LyricBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException before
        // the null check runs.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The root comes back unattached (null parent, false), so adding it to a view is left to
        // the caller.
        return (FragmentActivityMainLyricBinding) DataBindingUtil.inflate(p0, R.layout.fragment_activity_main_lyric, null, false);
    }
}
