/*
 * Inflates the artist page's music layout for the fragment base through one shared
 * function-reference object. The owner class, name and signature passed to the base describe the
 * referenced function for equality and reflection; invoke performs the inflation.
 */
package artistfragment;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentArtistDetailMusicBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/**
 * Function reference to FragmentArtistDetailMusicBinding.inflate(LayoutInflater), the inflate function
 * the artist page's music fragment hands to KoinViewFragmentX.
 */
public final class MusicBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single argument, and flags 0 sets no reference options.
     */
    public static final MusicBindingInflater INSTANCE = new MusicBindingInflater(1, FragmentArtistDetailMusicBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentArtistDetailMusicBinding;", 0);

    public MusicBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming "p0".
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent and not attached, so the fragment decides where the root view
        // goes.
        return (FragmentArtistDetailMusicBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_artist_detail_music, null, false, null);
    }
}
