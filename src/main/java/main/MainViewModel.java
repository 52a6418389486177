/*
 * Gathers playback, queue, settings and playlist sources into the values the main screen observes.
 * The constructor derives everything up front: LiveData for the title, a flag-aware title, the
 * playing state and the play mode. It also builds a StateFlow that combines the player's playback
 * state with playlist changes. cycleMode is the only action, and it advances the play mode in the
 * player's queue.
 */
package main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;

import com.github.selbetor.zero.music.ui.main.MainViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.main.MainViewModel$special$$inlined$map$2;

import app.store.PlaylistDao;

import app.flow.MusicFlowLambda;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.playback4.PlayMode;

import app.playback.PlayQueueRepository;
import app.setting.AppSetting;
import app.playback.PlayerState;

import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;
import app.setting.TimerSetting;

public final class MainViewModel extends ViewModel {
    public final PlayerState repository;
    public final PlayQueueRepository modeStore;
    public final InterfaceSetting themeSetting;
    public final PlaylistDao mediaSource;
    public final TimerSetting timerSetting;
    public final EqualizerSetting equalizerSetting;
    public final PlaySetting playerSetting;
    public final StateFlow playbackState;
    public final LiveData titleLiveData;
    public final LiveData titleWithFlag;
    public final LiveData playingState;
    public final LiveData nowPlaying;
    public final StateFlow flowState;

    public MainViewModel(PlayerState repository, PlayQueueRepository modeStore, AppSetting playbackStore, InterfaceSetting themeSource, PlaylistDao mediaSource, TimerSetting scopeHolder, EqualizerSetting settingsSource, PlaySetting context) {
        this.repository = repository;
        this.modeStore = modeStore;
        this.themeSetting = themeSource;
        this.mediaSource = mediaSource;
        this.timerSetting = scopeHolder;
        this.equalizerSetting = settingsSource;
        this.playerSetting = context;
        // Holds repository.currentMusic, the current-track flow that titleWithFlag and
        // playingState both derive from.
        this.playbackState = repository.currentMusic;
        MutableStateFlow flow = repository.playbackState;
        // Maps the repository's playback-state flow, the same flow that also feeds flowState
        // below.
        this.titleLiveData = FlowLiveDataConversions.asLiveData(new MainViewModel$special$$inlined$map$1(flow));
        StateFlow removeParenthesesState = themeSource.removeParentheses.getState();
        NowPlayingTitle function = new NowPlayingTitle(this, null);
        // Re-emits whenever the track or the removeParentheses setting changes; NowPlayingTitle
        // turns each pair into the text to show.
        Flow titleFlow = FlowKt.combine(this.playbackState, removeParenthesesState, function);
        this.titleWithFlag = FlowLiveDataConversions.asLiveData(titleFlow);
        this.playingState = FlowLiveDataConversions.asLiveData(new MainViewModel$special$$inlined$map$2(this.playbackState));
        this.nowPlaying = FlowLiveDataConversions.asLiveData(this.modeStore.playMode);
        Flow flow2 = this.mediaSource.changes;
        MusicFlowLambda function2 = new MusicFlowLambda(this);
        Flow combinedFlow = FlowKt.combine(flow, flow2, function2);
        // Eager sharing starts collecting at once in viewModelScope and stops when the view model
        // is cleared. The state is null until the first combined value arrives, so readers must
        // handle null.
        this.flowState = FlowKt.stateIn(combinedFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }

    @Override
    public final void onCleared() {
    }

    // Switches to the next play mode, wrapping around after the last one.
    public final void cycleMode() {
        // Example with three modes: a current mode at index 2 gives (2 + 1) % 3 = 0, the first
        // mode. A value missing from MODES has index -1 and also gives the first mode.
        Object value = this.modeStore.playMode.getValue();
        EnumEntries<PlayMode> modes = PlayMode.MODES;
        Intrinsics.checkNotNullParameter(modes, "<this>");
        PlayMode mode = (PlayMode) modes.get((modes.indexOf(value) + 1) % modes.size());
        PlayerState repository = this.repository;
        repository.getClass();
        Intrinsics.checkNotNullParameter(mode, "mode");
        PlayQueueRepository queueRepository = repository.getQueue();
        queueRepository.getClass();
        // The new mode is written to the play mode of the repository's queue.
        queueRepository.playMode.setValue(mode);
    }
}
