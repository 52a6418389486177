package app.action;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.album.PlaylistRepository;
import app.playback4.SortOrder;
import app.playlist.model.Playlist;

import kotlin.jvm.internal.Intrinsics;

import u631.u790;

/**
 * ViewModel for playlist sort settings screen, holding sort order and direction
 */
public final class PlaylistSortViewModel extends ViewModel {
   public final PlaylistRepository repository;
   public final u790 savedState;
   public final Playlist playlist;
   public boolean ascending;
   public SortOrder sortType;

   public PlaylistSortViewModel(PlaylistRepository repository, u790 scope, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      this.savedState = scope;
      Object object = savedStateHandle.get("Playlist");
      // A missing "Playlist" entry throws here.
      Intrinsics.checkNotNull(object);
      this.playlist = (Playlist) object;
      this.ascending = this.playlist.ascending;
      // valueOf throws IllegalArgumentException unless sortOrder exactly names a SortOrder
      // constant, and NullPointerException when it is null.
      this.sortType = SortOrder.valueOf(this.playlist.sortOrder);
   }
}
