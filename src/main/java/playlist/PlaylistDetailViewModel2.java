package playlist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.album.PlaylistRepository;
import app.menu.MenuController;
import app.playlist.MusicViewModel;
import app.playlist2.PlaybackHolder;

import dao.PlaylistDao;

import model.Playlist;

import core.BooleanCollectSuspendLambda;
import core.ResultKt;

import runtime.Intrinsics;

/**
 * View model for one playlist's detail screen. Every derived flow and LiveData is lazy and built
 * by PlaylistDetailProvider2.
 */
public final class PlaylistDetailViewModel2 extends ViewModel {
    public final MusicViewModel dataStore;
    public int playingIndex;
    public final PlaybackHolder repository;
    public final PlaylistRepository playlistSource;
    public final MenuController playlistStorage;
    public final BooleanCollectSuspendLambda playlistFlow;
    public final BooleanCollectSuspendLambda playlistLiveData;
    public final BooleanCollectSuspendLambda searchHintFlow;
    public final BooleanCollectSuspendLambda flow;
    public final BooleanCollectSuspendLambda itemsFlow;
    public final Playlist playlistArg;

    public PlaylistDetailViewModel2(PlaybackHolder playbackHolder, PlaylistRepository playlistRepository, PlaylistDao playlistDao, MusicViewModel musicViewModel, SavedStateHandle savedStateHandle) {
        this.repository = playbackHolder;
        this.playlistSource = playlistRepository;
        this.dataStore = musicViewModel;
        // A "Playlist" entry must be in the saved state; a missing one throws here.
        Object playlist = savedStateHandle.get("Playlist");
        Intrinsics.checkNotNull(playlist);
        this.playlistArg = (Playlist)playlist;
        // -1 means the playing position is not yet known. PlaylistIndexUpdater searches only while
        // it is -1.
        this.playingIndex = -1;
        this.playlistStorage = new MenuController(this.dataStore, playlistDao);
        // Nothing is built until first read. Indexes 0 to 4 must match the cases in
        // PlaylistDetailProvider2.
        this.playlistFlow = ResultKt.lazy(new PlaylistDetailProvider2(this, 0));
        this.playlistLiveData = ResultKt.lazy(new PlaylistDetailProvider2(this, 1));
        this.searchHintFlow = ResultKt.lazy(new PlaylistDetailProvider2(this, 2));
        this.flow = ResultKt.lazy(new PlaylistDetailProvider2(this, 3));
        this.itemsFlow = ResultKt.lazy(new PlaylistDetailProvider2(this, 4));
    }
}
