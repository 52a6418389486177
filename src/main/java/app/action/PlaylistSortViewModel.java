/*
 * Loads the playlist from saved state and seeds the editable sort direction and order from it.
 * Later assignments to these two fields leave the playlist object unchanged.
 */
package app.action;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.album.PlaylistQueryService;
import app.playback4.SortOrder;
import playlist.Playlist;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * ViewModel for playlist sort settings screen, holding sort order and direction
 */
public final class PlaylistSortViewModel extends ViewModel {
   public final PlaylistQueryService repository;
   public final CoroutineScope savedState;
   public final Playlist playlist;
   public boolean sortDescend;
   public SortOrder sortType;

   public PlaylistSortViewModel(PlaylistQueryService repository, CoroutineScope scope, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      this.savedState = scope;
      Object object = savedStateHandle.get("Playlist");
      // Construction fails if no "Playlist" entry was passed.
      Intrinsics.checkNotNull(object);
      this.playlist = (Playlist) object;
      this.sortDescend = this.playlist.sortDescend;
      // valueOf throws IllegalArgumentException when the stored order name matches no SortOrder
      // constant.
      this.sortType = SortOrder.valueOf(this.playlist.getSortOrder());
   }
}
