/*
 * A function reference to ActivityPlaylistDetailCustomBinding.inflate, kept as the single INFLATER
 * instance so callers can pass layout inflation as a value. Calling it inflates
 * activity_playlist_detail_custom through DataBindingUtil and returns the typed binding.
 */
package playlist;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailCustomBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class PlaylistDetailCustomInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistDetailCustomInflater INFLATER;
    static {
        INFLATER = new PlaylistDetailCustomInflater(1, ActivityPlaylistDetailCustomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistDetailCustomBinding;", 0);
    }
    @Override
    public final Object invoke(Object value) {
        final LayoutInflater layoutInflater = (LayoutInflater) value;
        // A null inflater throws here, before any inflation is attempted.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent and false for attach mean the root view comes back detached, for the
        // caller to set as content or add itself.
        return (ActivityPlaylistDetailCustomBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_playlist_detail_custom, null, false, null);
    }
    public PlaylistDetailCustomInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
