/*
 * Gives the playlist search result screen a one-argument function that inflates
 * activity_playlist_search_result into its binding; INSTANCE is the one shared, stateless copy.
 */
package playlist;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistSearchResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** Function reference to ActivityPlaylistSearchResultBinding.inflate(LayoutInflater), the playlist search result's binding. */
public final class PlaylistSearchResultInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistSearchResultInflater INSTANCE = new PlaylistSearchResultInflater(1, ActivityPlaylistSearchResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistSearchResultBinding;", 0);

    public PlaylistSearchResultInflater(int arity, Class owner, String name, String signature, int flags) {
        // The arity, owner, name and JVM signature describe the referenced inflate; they are
        // passed through unchanged.
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The fifth argument is an explicit null binding component instead of the default one that
        // the four-argument form uses; the view gets no parent.
        return (ActivityPlaylistSearchResultBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_playlist_search_result, null, false, null);
    }
}
