/*
 * Holds the state for a playlist detail screen. The Playlist is read from the SavedStateHandle
 * under the key "Playlist" and must be present. Five Lazy properties are each computed on first
 * access by PlaylistDetailProvider2, using indexes 0 to 4. playingIndex starts at -1, and
 * PlaylistIndexUpdater fills it in once a matching item is found.
 */
package playlist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.album.PlaylistQueryService;
import app.menu.MenuController;
import app.playlist.MusicViewModel;
import app.playlist2.PlaybackHolder;

import app.store.PlaylistDao;

import playlist.Playlist;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class PlaylistDetailViewModel2 extends ViewModel {
    public final MusicViewModel dataStore;
    public int playingIndex;
    public final PlaybackHolder repository;
    public final PlaylistQueryService playlistSource;
    public final MenuController playlistStorage;
    public final Lazy playlistFlow;
    public final Lazy title;
    public final Lazy playlistName;
    public final Lazy flow;
    public final Lazy itemsFlow;
    public final Playlist playlist;

    public PlaylistDetailViewModel2(PlaybackHolder playbackHolder, PlaylistQueryService playlistRepository, PlaylistDao playlistDao, MusicViewModel musicViewModel, SavedStateHandle savedStateHandle) {
        this.repository = playbackHolder;
        this.playlistSource = playlistRepository;
        this.dataStore = musicViewModel;
        Object playlist = savedStateHandle.get("Playlist");
        // Throws if the saved state has no "Playlist" entry, so the screen cannot be built without
        // one.
        Intrinsics.checkNotNull(playlist);
        this.playlist = (Playlist)playlist;
        // -1 means the current item's position is not yet known; PlaylistIndexUpdater searches
        // only while it holds this value.
        this.playingIndex = -1;
        // dataStore is assigned first because MenuController receives it here.
        this.playlistStorage = new MenuController(this.dataStore, playlistDao);
        // Nothing is computed yet; each index must match a case in PlaylistDetailProvider2, and 4
        // reaches its default case.
        this.playlistFlow = LazyKt.lazy(new PlaylistDetailProvider2(this, 0));
        this.title = LazyKt.lazy(new PlaylistDetailProvider2(this, 1));
        this.playlistName = LazyKt.lazy(new PlaylistDetailProvider2(this, 2));
        this.flow = LazyKt.lazy(new PlaylistDetailProvider2(this, 3));
        this.itemsFlow = LazyKt.lazy(new PlaylistDetailProvider2(this, 4));
    }
}
