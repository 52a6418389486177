/*
 * Wraps the data binding inflate call for the artist detail layout as a Kotlin one-argument
 * function object. Code that expects a Function1 can use it to turn a LayoutInflater into an
 * ActivityArtistDetailBinding.
 */
package app.artist2;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityArtistDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class ArtistDetailBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance. Arity 1 and the signature string describe the referenced
     * inflate(LayoutInflater) method to Kotlin reflection.
     */
    public static final ArtistDetailBindingInflater INSTANCE = new ArtistDetailBindingInflater(1, ActivityArtistDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityArtistDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater, or the cast throws before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and attachToParent false, so the root view is not attached here.
        return (ActivityArtistDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_artist_detail, null, false, null);
    }

    public ArtistDetailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
