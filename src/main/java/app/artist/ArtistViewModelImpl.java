/*
 * Backs an artist screen by turning repositories and playback helpers into LiveData and flows. The
 * artist comes lazily from the SavedStateHandle, one Room flow on the artist table feeds four
 * views, and the song and album sources wait behind lazies built by ArtistFlowProvider. Those
 * providers read repository and stateLiveData, so both are assigned before the lazies are created,
 * and nothing is queried until a lazy is first read.
 */
package app.artist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u58f_2;
import androidx.room.coroutines.FlowUtil;

import com.github.selbetor.zero.music.ui.artist.ArtistViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.artist.ArtistViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.artist.ArtistViewModel$special$$inlined$map$3;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.album.ArtistRepository;
import app.menu.MenuController;
import app.music.query.MusicQueryLambda;
import app.playlist.MusicViewModel;
import app.playlist2.PlaybackPair;
import app.playlist2.TrackIndexer;

import app.store.PlaylistDao;

import text.TextBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ArtistViewModelImpl extends ViewModel {
    public final TrackIndexer playbackController;
    public final int selectedPosition;
    public final MutableStateFlow refreshTrigger;
    public final Lazy stateLiveData;
    public final Lazy musicsLiveData;
    public final ArtistViewModel$special$$inlined$map$3 letterItems;
    public final Lazy musicsLazy;
    public final PlaylistDao playlistDao;
    public final MusicViewModel player;
    public final MenuController combiner;
    public final LiveData artistDetails;
    public final LiveData searchItems;
    public final Lazy albumsLiveData;
    public final LiveData uiState;
    public final LiveData titleLiveData;
    public final PlaybackPair repository;

    public ArtistViewModelImpl(ArtistRepository repository, PlaybackPair playbackController, PlaylistDao config,
                               MusicViewModel dispatcher, TrackIndexer combiner, SavedStateHandle stateHandle) {
        // The PlaybackPair argument, not the ArtistRepository, becomes repository;
        // ArtistFlowProvider reads its first and second members for songs and albums.
        this.repository = playbackController;
        this.playlistDao = config;
        this.player = dispatcher;
        this.playbackController = combiner;
        // Starts at 0; uiState mirrors it, so writing a new value here is what changes uiState.
        this.refreshTrigger = StateFlowKt.MutableStateFlow(0);
        // Built from the same dispatcher and config kept as player and playlistDao, so it shares
        // those instances.
        this.combiner = new MenuController(dispatcher, config);
        // Final, so it stays -1 for the life of this instance.
        this.selectedPosition = -1;
        // The supplier runs on the first getValue, which ArtistFlowProvider triggers when it
        // builds the song or album source.
        this.stateLiveData = LazyKt.lazy(new u58f_2(8, stateHandle));
        this.uiState = FlowLiveDataConversions.asLiveData(this.refreshTrigger);
        // This one observed query feeds artistDetails, titleLiveData, searchItems and
        // letterItems below.
        Flow observeById = FlowUtil.createFlow(repository.artistDao.database, false, new String[]{"artist"}, new MusicQueryLambda(19));
        this.artistDetails = FlowLiveDataConversions.asLiveData(new ArtistViewModel$special$$inlined$map$1(observeById, this));
        this.titleLiveData = FlowLiveDataConversions.asLiveData(TextBinder.distinct(observeById));
        this.searchItems = FlowLiveDataConversions.asLiveData(new ArtistViewModel$special$$inlined$map$2(observeById));
        // Kept as a Flow rather than LiveData, so it does nothing until something collects it.
        this.letterItems = new ArtistViewModel$special$$inlined$map$3(observeById, this);
        // All three lazies are created before any is read; reading musicsLiveData first also
        // builds musicsLazy, since index 1 reads it.
        this.musicsLazy = LazyKt.lazy(new ArtistFlowProvider(this, 0));
        this.musicsLiveData = LazyKt.lazy(new ArtistFlowProvider(this, 1));
        this.albumsLiveData = LazyKt.lazy(new ArtistFlowProvider(this, 2));
    }
}
