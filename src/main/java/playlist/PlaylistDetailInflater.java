/*
 * A function reference to ActivityPlaylistDetailBinding.inflate, held as the shared INFLATER so
 * the activity's binding setup can take inflation as a value. invoke inflates
 * activity_playlist_detail with DataBindingUtil and returns the typed binding.
 */
package playlist;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class PlaylistDetailInflater extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistDetailInflater INFLATER;
    static {
        INFLATER = new PlaylistDetailInflater(1, ActivityPlaylistDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistDetailBinding;", 0);
    }
    @Override
    public final Object invoke(Object value) {
        final LayoutInflater layoutInflater = (LayoutInflater) value;
        // Throws at once on a null inflater.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and no attach, the detached root comes back for the caller to install.
        return (ActivityPlaylistDetailBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_playlist_detail, null, false, null);
    }
    public PlaylistDetailInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
