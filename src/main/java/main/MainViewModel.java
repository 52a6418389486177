package main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.ui.main.MainViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.main.MainViewModel$special$$inlined$map$2;

import dao.PlaylistDao;

import app.flow.MusicFlowLambda;

import hooks.ViewModelHooks;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

import app.playback4.PlayMode;

import app.playback.PlayQueueRepository;
import playback.PlaybackStore;
import app.playback.PlayerState;

import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;
import app.setting.TimerSetting;

/**
 * Exposes playback state, the title, the play mode and combined playlist data as LiveData and
 * StateFlow.
 */
public final class MainViewModel extends ViewModel {
    public final PlayerState repository;
    public final PlayQueueRepository modeStore;
    public final InterfaceSetting themeSource;
    public final PlaylistDao mediaSource;
    public final TimerSetting scopeHolder;
    public final EqualizerSetting settingsSource;
    public final PlaySetting context;
    public final StateFlow playbackState;
    public final LiveData titleLiveData;
    public final LiveData titleWithFlag;
    public final LiveData playingState;
    public final LiveData nowPlaying;
    public final StateFlow flowState;

    public MainViewModel(PlayerState repository, PlayQueueRepository modeStore, PlaybackStore playbackStore, InterfaceSetting themeSource, PlaylistDao mediaSource, TimerSetting scopeHolder, EqualizerSetting settingsSource, PlaySetting context) {
        this.repository = repository;
        this.modeStore = modeStore;
        this.themeSource = themeSource;
        this.mediaSource = mediaSource;
        this.scopeHolder = scopeHolder;
        this.settingsSource = settingsSource;
        this.context = context;
        // Runs after the injected fields are set but before any derived flow or LiveData is
        // assigned, so those are still null here.
        ViewModelHooks.onCreated(this);
        this.playbackState = repository.stateFlow;
        // positionFlow feeds both titleLiveData and the flowState combination below.
        MutableStateFlow flow = repository.positionFlow;
        this.titleLiveData = u7ff_2.Ϳ(new MainViewModel$special$$inlined$map$1(flow));
        StateFlow removeParenthesesState = themeSource.removeParentheses.getState();
        NowPlayingTitle function = new NowPlayingTitle(this, null);
        // The title is recomputed whenever either the playback state or the remove-parentheses
        // setting changes.
        FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 titleFlow = new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(this.playbackState, removeParenthesesState, function);
        this.titleWithFlag = u7ff_2.Ϳ(titleFlow);
        this.playingState = u7ff_2.Ϳ(new MainViewModel$special$$inlined$map$2(this.playbackState));
        this.nowPlaying = u7ff_2.Ϳ(this.modeStore.playMode);
        SharedFlowImpl flow2 = this.mediaSource.changes;
        MusicFlowLambda function2 = new MusicFlowLambda(this, null);
        // Combines positionFlow with the playlist change events from mediaSource.
        FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 combinedFlow = new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(flow, flow2, function2);
        this.flowState = kotlinx.coroutines.flow.u52e_2.ކ(combinedFlow, u7ff_2.ԭ(this), null);
    }

    @Override
    public final void onCleared() {
    }

    // Switches to the next play mode, wrapping around after the last one.
    public final void cycleMode() {
        Object value = this.modeStore.playMode.getValue();
        uf55.u528_2 modes = PlayMode.MODES;
        Intrinsics.checkNotNullParameter(modes, "<this>");
        // Wraps around after the last mode, e.g. with 3 modes the index goes 2 → (2 + 1) % 3 = 0.
        // If indexOf gives -1 for an unlisted mode, the first mode is chosen.
        PlayMode mode = (PlayMode) modes.get((modes.indexOf(value) + 1) % modes.Ϳ());
        PlayerState repository = this.repository;
        // getClass() throws NullPointerException when repository is null, before the mode is
        // written.
        repository.getClass();
        Intrinsics.checkNotNullParameter(mode, "mode");
        PlayQueueRepository queueRepository = repository.getQueueRepository();
        queueRepository.getClass();
        // The new mode is written through the queue repository that PlayerState returns, not
        // through modeStore.
        queueRepository.playMode.setValue(mode);
    }
}
