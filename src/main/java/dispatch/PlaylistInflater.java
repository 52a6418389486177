/*
 * Exposes inflation of the playlists screen's data binding as a Kotlin one-argument function, so
 * it can be passed wherever a Function1 from LayoutInflater to binding is expected. INSTANCE
 * carries reflection metadata naming ActivityPlaylistBinding.inflate. invoke inflates
 * R.layout.activity_playlist through DataBindingUtil without a parent.
 */
package dispatch;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** Function reference to ActivityPlaylistBinding.inflate(LayoutInflater), the playlists screen's binding. */
public final class PlaylistInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the JVM signature string describe the referenced method to Kotlin reflection.
     */
    public static final PlaylistInflater INSTANCE = new PlaylistInflater(1, ActivityPlaylistBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistBinding;", 0);

    public PlaylistInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToParent false, attaching the binding's root view is left
        // to the caller.
        return (ActivityPlaylistBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_playlist, null, false, null);
    }
}
