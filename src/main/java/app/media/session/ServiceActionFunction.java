package app.media.session;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.service.ZeroMusicService;

import java.util.Map;
import java.util.Set;

import app.model.MusicInfo;
import app.player.Player;
import app.player.PlayerFactory;
import app.playback.PlayerState;
import app.setting.EqualizerSetting;
import app.playback4.SortOrder;
import app.playback4.SortStateHolder;

import functions.Function1;
import intrinsics.Intrinsics;
import runtime.LazyHolder;
import runtime.ResultFailure;
import runtime.ResultKt;
import runtime.Unit;
import scope.CoroutineScope;

import valbevel.equalizer.Band;
import valbevel.equalizer.BandLevelRange;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.impl.EqualizerImpl;
import valbevel.setting.SettingField;
import valbevel.setting.kn.SettingKeys;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.StateFlow;

// One-argument callbacks of ZeroMusicService, selected by kind
public final class ServiceActionFunction implements Function1 {
        public final int kind;
        public final ZeroMusicService service;

        public ServiceActionFunction(ZeroMusicService service, int i) {
                this.kind = i;
                this.service = service;
        }

        /**
         * kind picks the callback: 0 timer runnable, 1 sort order, 2 sort enabled flag, 3 player
         * type, 4 looping, 5 volume, 6 mute. Every other kind treats the argument as an Equalizer
         * to set up. The argument must have the type its kind expects, or the cast throws
         * ClassCastException.
         */
        @Override
        public final Object invoke(Object object) {
                String string = null;
                Player currentPlayer = null;
                boolean bl = false;
                Unit unit = Unit.INSTANCE;
                ZeroMusicService zeroMusicService = this.service;
                int n = this.kind;
                switch (n) {
                        case 1: {
                                SortOrder sortOrder = (SortOrder) object;
                                Intrinsics.checkNotNullParameter(sortOrder, "it");
                                SortStateHolder sortStateHolder = (SortStateHolder) ((LazyHolder) zeroMusicService.lazyPlayerState).getValue();
                                sortStateHolder.getClass();
                                sortStateHolder.sortOrderFlow.setValue(sortOrder);
                                return unit;
                        }
                        case 3: {
                                String playerType = (String) object;
                                Intrinsics.checkNotNullParameter(playerType, "it");
                                PlayerState playerState = zeroMusicService.getPlayerController();
                                // Any string other than "exo_player", including unknown ones,
                                // selects secondaryFactory.
                                PlayerFactory playerFactory = PlayerFactory.secondaryFactory;
                                if (playerType.equals("exo_player")) {
                                        playerFactory = PlayerFactory.primaryFactory;
                                } else {
                                        playerType.equals("media_player");
                                }
                                playerState.getClass();
                                Object result = (Player) playerState.playerMap.get(playerFactory);
                                // The equalizer callback runs only when the selected player is in
                                // playerMap, is not the current player, and has an EqualizerImpl
                                // equalizer.
                                try {
                                        if (Intrinsics.areEqual(result, playerState.getCurrentPlayer())) {
                                                result = null;
                                        }
                                } catch (Throwable throwable) {
                                        result = ResultKt.createFailure(throwable);
                                }
                                // A failure during the comparison is treated as if no player were
                                // found.
                                Player player = (Player) (result instanceof ResultFailure ? null : result);
                                if (player != null) {
                                        Equalizer equalizer = (Equalizer) player.getState().equalizer;
                                        if (equalizer instanceof EqualizerImpl) {
                                                playerState.onEqualizerAvailable.invoke(equalizer);
                                        }
                                        currentPlayer = player;
                                }
                                playerState.currentPlayer = currentPlayer;
                                return unit;
                        }
                        case 5: {
                                int volume = (Integer) object;
                                MediaVolumeController mediaVolumeController = (MediaVolumeController) ((LazyHolder) zeroMusicService.lazyMediaState).getValue();
                                mediaVolumeController.setVolume(volume);
                                return unit;
                        }
                        case 6: {
                                boolean muted = (Boolean) object;
                                MediaVolumeController mediaVolumeController = (MediaVolumeController) ((LazyHolder) zeroMusicService.lazyMediaState).getValue();
                                mediaVolumeController.setMuted(muted);
                                return unit;
                        }
                        case 2: {
                                Boolean enabled = (Boolean) object;
                                enabled.getClass();
                                ((SortStateHolder) ((LazyHolder) zeroMusicService.lazyPlayerState).getValue()).enabledFlow.setValue(enabled);
                                return unit;
                        }
                        case 4: {
                                boolean looping = (Boolean) object;
                                // Looping is set on every player in playerMap, not only the
                                // current one, so a later player switch keeps the setting.
                                for (Map.Entry entry : (Set<Map.Entry>) zeroMusicService.getPlayerController().playerMap.entrySet()) {
                                        ((Player) entry.getValue()).setLooping(looping);
                                }
                                return unit;
                        }
                        case 0: {
                                Runnable runnable = (Runnable) object;
                                Intrinsics.checkNotNullParameter(runnable, "$this$RunnableX");
                                // While the current player is playing and timerEnabledFlow is
                                // true, nothing is paused. The stop is only marked pending, and
                                // the current track's filePathMd5 is kept as pendingReason.
                                if (zeroMusicService.getPlayerController().getCurrentPlayer().isPlaying() && (Boolean) zeroMusicService.getTimerState().timerEnabledFlow.getValue()) {
                                        zeroMusicService.hasPendingPlayback = true;
                                        MusicInfo musicInfo = (MusicInfo) zeroMusicService.getPlayerController().currentMusicFlow.getValue();
                                        zeroMusicService.pendingReason = musicInfo != null ? musicInfo.filePathMd5 : null;
                                        PlayerState playerState = zeroMusicService.getPlayerController();
                                        MusicInfo currentMusic = playerState.currentMusic;
                                        if (currentMusic != null) {
                                                string = currentMusic.filePathMd5;
                                        }
                                        playerState.currentMd5 = string;
                                        // hasCurrentMd5 is true only when the current track has an
                                        // md5. With no current track, both fields are cleared.
                                        playerState.hasCurrentMd5 = string != null ? true : bl;
                                        return unit;
                                }
                                // Otherwise the pending state is dropped first. Then playback
                                // pauses and the timer setting is turned off.
                                zeroMusicService.hasPendingPlayback = false;
                                zeroMusicService.pendingReason = null;
                                zeroMusicService.getPlayerController().pause();
                                zeroMusicService.getTimerState().timerEnabled.setValue(Boolean.FALSE);
                                ZeroMusicService.pausePlayback$default(zeroMusicService, "timer", 2);
                                return unit;
                        }
                }
                // Equalizer setup: reads the stored level of each band, then follows the enabled,
                // preset and mode settings.
                Equalizer equalizer = (Equalizer) object;
                Intrinsics.checkNotNullParameter(equalizer, "equalizer");
                EqualizerSetting equalizerSetting = (EqualizerSetting) ((LazyHolder) zeroMusicService.lazyPlaybackState).getValue();
                CoroutineScope scope = zeroMusicService.dispatcherContext;
                for (Band band : equalizer.getAvailableBands()) {
                        Map presetMap = equalizerSetting.presetMap;
                        Short index = band.getIndex();
                        // Each band's level lives in an int setting keyed by band index, with
                        // default 0. It is registered in presetMap so it can be restored later.
                        SettingField<Integer> key = equalizerSetting.intSetting(SettingKeys.INSTANCE.equalizerBand(band.getIndex()), 0);
                        BandLevelRange bandLevelRange = equalizer.getBandLevelRange();
                        short min = bandLevelRange.getMin();
                        short max = bandLevelRange.getMax();
                        int level = ((Number) key.getValue()).intValue();
                        // Reset stored levels outside the equalizer's range
                        if (min > level || level > max) {
                                // For example, with a range of -1500..1500, a stored 2000 is reset
                                // to 0. A stored -1500 is kept, because both bounds are inclusive.
                                key.setValue(Integer.valueOf(0));
                        }
                        presetMap.put(index, key);
                }
                SettingField enabledField = equalizerSetting.equalizerEnabled;
                // The three collectors below are launched into dispatcherContext and run until
                // that scope is cancelled. Each run of this branch adds another set.
                TransferCoroutine transferCoroutine = new TransferCoroutine(equalizer, null, 0);
                StateFlow enabledState = enabledField.getState();
                FlowKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(enabledState, transferCoroutine), scope);
                SettingField presetField = equalizerSetting.equalizerPreset;
                // Kind 2 reacts to equalizerPreset changes and casts each emitted value to
                // Boolean.
                EqualizerSyncCoroutine syncCoroutine = new EqualizerSyncCoroutine(zeroMusicService, null, 2);
                StateFlow presetState = presetField.getState();
                FlowKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(presetState, syncCoroutine), scope);
                SettingField modeField = equalizerSetting.equalizerMode;
                androidx.lifecycle.u784 modeCoroutine = new androidx.lifecycle.u784(equalizerSetting, zeroMusicService, null, 10);
                StateFlow modeState = modeField.getState();
                FlowKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(modeState, modeCoroutine), scope);
                return unit;
        }
}
