package app.action;

import androidx.databinding.ObservableField;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistSortActivity;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 gives a sortDescend field, and any other index gives a sortType field. Each copies the
 * view-model value at call time, so later view-model changes are not reflected.
 */
public final class PlaylistSortFieldFactory implements Function0 {
   public final int index;
   public final PlaylistSortActivity activity;

   public PlaylistSortFieldFactory(PlaylistSortActivity playlistSortActivity, int index) {
      this.index = index;
      this.activity = playlistSortActivity;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      PlaylistSortActivity playlistSortActivity = this.activity;
      switch (i) {
         case 0:
            PlaylistHolder companion = PlaylistSortActivity.Companion;
            return new ObservableField(Boolean.valueOf(playlistSortActivity.getViewModel().sortDescend));
         default:
            PlaylistHolder companion2 = PlaylistSortActivity.Companion;
            return new ObservableField(playlistSortActivity.getViewModel().sortType);
      }
   }
}
