/*
 * Inflates the artist page's album layout for the fragment base through a single shared
 * function-reference object. The reference's metadata (owner, name, signature) identifies the
 * target for equality and reflection, while invoke does the actual inflation.
 */
package artistfragment;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentArtistDetailAlbumBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/**
 * Function reference to FragmentArtistDetailAlbumBinding.inflate(LayoutInflater), the inflate function
 * the artist page's album fragment hands to KoinViewFragmentX.
 */
public final class AlbumBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single argument, and flags 0 adds no reference options.
     */
    public static final AlbumBindingInflater INSTANCE = new AlbumBindingInflater(1, FragmentArtistDetailAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentArtistDetailAlbumBinding;", 0);

    public AlbumBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Throws a null-pointer exception naming "p0" when no inflater is passed.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and attachToRoot false, the view comes back detached, and the caller adds
        // it to its own container.
        return (FragmentArtistDetailAlbumBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_artist_detail_album, null, false, null);
    }
}
