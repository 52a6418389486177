package app.artist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u58f_2;
import androidx.lifecycle.u620_2;
import androidx.lifecycle.u7ff_2;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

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

import data.PlaylistDao;

import text.TextBinder;

import core.BooleanCollectSuspendLambda;

import ue44.u37f_2;

/**
 * Exposes an artist's details, songs and albums as streams built from the saved state handle and
 * the repositories.
 */
public final class ArtistViewModelImpl extends ViewModel {
    public final TrackIndexer playbackController;
    public final int selectedPosition;
    public final MutableStateFlow refreshTrigger;
    public final BooleanCollectSuspendLambda stateLiveData;
    public final BooleanCollectSuspendLambda musicsLiveData;
    public final ArtistViewModel$special$$inlined$map$3 specialStream;
    public final BooleanCollectSuspendLambda musicsLazy;
    public final PlaylistDao config;
    public final MusicViewModel dispatcher;
    public final MenuController combiner;
    public final u620_2 artistDetails;
    public final u620_2 specialFlow;
    public final BooleanCollectSuspendLambda albumsLiveData;
    public final u620_2 uiState;
    public final u620_2 distinctLiveData;
    public final PlaybackPair repository;

    public ArtistViewModelImpl(ArtistRepository repository, PlaybackPair playbackController, PlaylistDao config,
                               MusicViewModel dispatcher, TrackIndexer combiner, SavedStateHandle stateHandle) {
        this.repository = playbackController;
        this.config = config;
        this.dispatcher = dispatcher;
        this.playbackController = combiner;
        // Starts at 0. uiState below wraps this same flow, so it starts from that value too.
        this.refreshTrigger = kotlinx.coroutines.flow.u52e_2.Ԩ(0);
        this.combiner = new MenuController(dispatcher, config);
        this.selectedPosition = -1;
        this.stateLiveData = u37f_2.Ԫ(new u58f_2(8, stateHandle));
        this.uiState = u7ff_2.Ϳ(this.refreshTrigger);
        // This one observed query feeds artistDetails, distinctLiveData, specialFlow and
        // specialStream below.
        FlowUtil$createFlow$$inlined$map$1 observeById = com.bumptech.glide.u560_2.ԯ(repository.artistDao.database, false, new String[]{"artist"}, new MusicQueryLambda(19));
        this.artistDetails = u7ff_2.Ϳ(new ArtistViewModel$special$$inlined$map$1(observeById, this));
        this.distinctLiveData = u7ff_2.Ϳ(TextBinder.distinct(observeById));
        this.specialFlow = u7ff_2.Ϳ(new ArtistViewModel$special$$inlined$map$2(observeById));
        this.specialStream = new ArtistViewModel$special$$inlined$map$3(observeById, this);
        // Must come after repository and stateLiveData are assigned, since providers 0 and 2 read
        // them. It must also come before musicsLiveData, whose provider 1 reads musicsLazy.
        this.musicsLazy = u37f_2.Ԫ(new ArtistFlowProvider(this, 0));
        this.musicsLiveData = u37f_2.Ԫ(new ArtistFlowProvider(this, 1));
        this.albumsLiveData = u37f_2.Ԫ(new ArtistFlowProvider(this, 2));
    }
}
