/*
 * Holds the menu screen's injected services and the playlist the menu acts on. The playlist comes
 * from saved state, and the sorting-method LiveData is created lazily the first time it is read.
 */
package app.action;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.album.PlaylistQueryService;
import app.backup.BackupExporter;
import playlist.Playlist;
import app.playlist2.PlaylistFolderManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for playlist menu screen
 */
public final class PlaylistMenuViewModel extends ViewModel {
   public final PlaylistQueryService repository;
   public final BackupExporter savedState;
   public final PlaylistFolderManager dispatcher;
   public final Playlist playlist;
   public final Lazy sortingMethod$delegate;

   public PlaylistMenuViewModel(PlaylistQueryService repository, BackupExporter scope, PlaylistFolderManager dispatcher, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      this.savedState = scope;
      this.dispatcher = dispatcher;
      Object object = savedStateHandle.get("Playlist");
      // A missing "Playlist" entry makes construction fail with a null-check exception.
      Intrinsics.checkNotNull(object);
      this.playlist = (Playlist) object;
      // This lazy is thread-safe, so its factory runs once, when PlaylistMenuBuilder first reads
      // the delegate.
      this.sortingMethod$delegate = LazyKt.lazy(new androidx.lifecycle.u58f_2(4, this));
   }
}
