/*
 * Supplies the new-playlist screen's binding as a one-argument Kotlin function: the shared
 * INSTANCE turns each LayoutInflater passed to invoke into a fresh ActivityPlaylistAddBinding of
 * layout activity_playlist_add.
 */
package inflate;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistAddBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** Function reference to ActivityPlaylistAddBinding.inflate(LayoutInflater), the new-playlist screen's binding. */
public final class PlaylistAddInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistAddInflater INSTANCE = new PlaylistAddInflater(1, ActivityPlaylistAddBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistAddBinding;", 0);

    public PlaylistAddInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with a NullPointerException naming p0, before any inflation
        // starts.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // There is no parent and no attaching, so the caller adds the root view; the trailing null
        // passes no DataBindingComponent.
        return (ActivityPlaylistAddBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_playlist_add, null, false, null);
    }
}
