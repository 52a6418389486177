/*
 * Inflates the artist screen's data-binding layout from a LayoutInflater and exposes that as a
 * one-argument function reference, so it can be passed wherever a Function1 is expected.
 */
package app.artist;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityArtistBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ArtistBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The owner, name and signature strings describe ActivityArtistBinding.inflate for the
     * reference's reflection and equality.
     */
    public static final ArtistBindingInflater INSTANCE = new ArtistBindingInflater(1, ActivityArtistBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityArtistBinding;", 0);

    public ArtistBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming p0, before any inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // No parent and attachToParent false leave the root view detached, so the caller must
        // attach it.
        return DataBindingUtil.inflate(p0, R.layout.activity_artist, null, false, null);
    }
}
