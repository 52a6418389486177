/*
 * Function object that inflates the playlist sort screen's data-binding class from a
 * LayoutInflater. The shared INSTANCE describes itself as a reference to
 * ActivityPlaylistSortBinding.inflate, taking one argument.
 */
package app.action;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistSortBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class PlaylistSortBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final PlaylistSortBindingInflater INSTANCE = new PlaylistSortBindingInflater(1, ActivityPlaylistSortBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaylistSortBinding;", 0);

   public PlaylistSortBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater) p0;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates with no parent and attachToRoot false, so the caller must attach the root view
      // itself. The null component makes DataBindingUtil use its default binding component.
      return (ActivityPlaylistSortBinding) DataBindingUtil.inflate(inflater, R.layout.activity_playlist_sort, null, false, null);
   }
}
