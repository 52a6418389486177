/*
 * Gives the playlist rename screen a one-argument function that inflates activity_playlist_rename
 * into an ActivityPlaylistRenameBinding; the private constructor keeps INSTANCE the only copy.
 */
package playlistrename;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistRenameBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** Function reference to ActivityPlaylistRenameBinding.inflate(LayoutInflater), the rename screen's binding. */
public final class Layouts extends FunctionReferenceImpl implements Function1 {
    public static final Layouts INSTANCE = new Layouts();

    private Layouts() {
        super(1, ActivityPlaylistRenameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistRenameBinding;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and an explicit null binding component, so the caller attaches
        // the root.
        return (ActivityPlaylistRenameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_playlist_rename, null, false, null);
    }
}
