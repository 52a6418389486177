/*
 * Function object that inflates the playlist menu screen's data-binding class from a
 * LayoutInflater. The shared INSTANCE describes itself as a reference to
 * ActivityPlaylistMenuBinding.inflate, taking one argument.
 */
package app.action;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class PlaylistMenuBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final PlaylistMenuBindingInflater INSTANCE = new PlaylistMenuBindingInflater(1, ActivityPlaylistMenuBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistMenuBinding;", 0);

   public PlaylistMenuBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater) p0;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates with no parent and attachToRoot false, so the caller must attach the root view
      // itself. The null component makes DataBindingUtil use its default binding component.
      return (ActivityPlaylistMenuBinding) DataBindingUtil.inflate(inflater, R.layout.activity_playlist_menu, null, false, null);
   }
}
