/*
 * Callbacks that push ZeroMusicService setting changes into its sort state, players, volume
 * controller and equalizer. invoke switches on kind, casts the one argument to the type that kind
 * expects, and returns Unit. The default branch configures an Equalizer: it resets stored band
 * levels that fall outside the equalizer's range, registers them in presetMap, then launches three
 * flow collectors in the service's dispatcherContext. Their jobs stay in equalizerJobs and are
 * cancelled when that branch runs again, so a later equalizer replaces the earlier set instead of
 * adding to it.
 */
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import valbevel.equalizer.Band;
import valbevel.equalizer.BandLevelRange;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.impl.EqualizerImpl;
import valbevel.setting.SettingField;
import valbevel.setting.kn.SettingKeys;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

// One-argument callbacks of ZeroMusicService, selected by kind
public final class ServiceActionFunction implements Function1<Object, Object> {
        /**
         * Values 0 to 6 have their own cases in invoke; any other value runs the equalizer setup.
         */
        public final int kind;
        public final ZeroMusicService service;
        /**
         * Null until the default branch first runs, and shared only between calls on this same
         * instance.
         */
        private Job[] equalizerJobs;

        public ServiceActionFunction(ZeroMusicService service, int i) {
                this.kind = i;
                this.service = service;
        }

        /**
         * kind picks the callback: 0 timer runnable, 1 sort order, 2 sort enabled flag, 3 player
         * type, 4 looping, 5 safe volume, 6 safe mode. Every other kind treats the argument as an Equalizer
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
                                // The first use forces the service's lazyPlayerState to be built,
                                // then the new order is written to sortByFlow.
                                SortOrder sortOrder = (SortOrder) object;
                                Intrinsics.checkNotNullParameter(sortOrder, "it");
                                SortStateHolder sortStateHolder = (SortStateHolder) ((Lazy) zeroMusicService.lazyPlayerState).getValue();
                                sortStateHolder.getClass();
                                sortStateHolder.sortByFlow.setValue(sortOrder);
                                return unit;
                        }
                        case 3: {
                                String playerType = (String) object;
                                Intrinsics.checkNotNullParameter(playerType, "it");
                                PlayerState playerState = zeroMusicService.getPlayerController();
                                // Any string other than exo_player, including media_player and
                                // unknown values, selects secondaryFactory.
                                PlayerFactory playerFactory = PlayerFactory.secondaryFactory;
                                if (playerType.equals("exo_player")) {
                                        playerFactory = PlayerFactory.primaryFactory;
                                } else {
                                        playerType.equals("media_player");
                                }
                                playerState.getClass();
                                // Looks up the player already built for that factory; a missing
                                // entry yields null.
                                Object result = (Player) playerState.playerMap.get(playerFactory);
                                try {
                                        // If the requested player is already the active one, the
                                        // result is cleared so it is not attached again. An
                                        // exception from getPlayer is wrapped as a Result failure.
                                        if (Intrinsics.areEqual(result, playerState.getPlayer())) {
                                                result = null;
                                        }
                                } catch (Throwable throwable) {
                                        result = ResultKt.createFailure(throwable);
                                }
                                // The same-player case, the failure case and a missing entry all
                                // leave player null. For example, requesting exo_player while that
                                // player is already active sets currentPlayer to null below.
                                Player player = (Player) (result instanceof Result.Failure ? null : result);
                                if (player != null) {
                                        Equalizer equalizer = (Equalizer) player.getState().equalizer;
                                        // Only an EqualizerImpl is passed to onEqualizerAvailable;
                                        // any other equalizer type is left as it is after the
                                        // switch.
                                        if (equalizer instanceof EqualizerImpl) {
                                                playerState.onEqualizerAvailable.invoke(equalizer);
                                        }
                                        currentPlayer = player;
                                }
                                playerState.currentPlayer = currentPlayer;
                                return unit;
                        }
                        case 5: {
                                // The Integer goes to setStreamType; a null argument fails while
                                // unboxing.
                                int volume = (Integer) object;
                                MediaVolumeController mediaVolumeController = (MediaVolumeController) ((Lazy) zeroMusicService.componentLazy).getValue();
                                mediaVolumeController.setStreamType(volume);
                                return unit;
                        }
                        case 6: {
                                boolean muted = (Boolean) object;
                                MediaVolumeController mediaVolumeController = (MediaVolumeController) ((Lazy) zeroMusicService.componentLazy).getValue();
                                mediaVolumeController.setMuted(muted);
                                return unit;
                        }
                        case 2: {
                                // getClass() acts as an explicit null check, so a null argument
                                // throws before the flow is touched.
                                Boolean enabled = (Boolean) object;
                                enabled.getClass();
                                ((SortStateHolder) ((Lazy) zeroMusicService.lazyPlayerState).getValue()).enabledFlow.setValue(enabled);
                                return unit;
                        }
                        case 4: {
                                boolean limiterEnabled = (Boolean) object;
                                // The limiter is set on every player in playerMap, not only the
                                // current one, so a later player switch keeps the setting.
                                for (Map.Entry entry : (Set<Map.Entry>) zeroMusicService.getPlayerController().playerMap.entrySet()) {
                                        ((Player) entry.getValue()).setLimiterEnabled(limiterEnabled);
                                }
                                return unit;
                        }
                        case 0: {
                                Runnable runnable = (Runnable) object;
                                Intrinsics.checkNotNullParameter(runnable, "$this$RunnableX");
                                // While music plays and pauseAfterPlaying is on, nothing stops
                                // yet. The current track's filePathMd5 is remembered in
                                // pendingReason and in PlayerState.currentMd5, and the pause is
                                // deferred.
                                if (zeroMusicService.getPlayerController().getPlayer().isPlaying() && (Boolean) zeroMusicService.getTimerSetting().pauseAfterPlaying.getValue()) {
                                        zeroMusicService.hasPendingPlayback = true;
                                        MusicInfo musicInfo = (MusicInfo) zeroMusicService.getPlayerController().currentMusic.getValue();
                                        zeroMusicService.pendingReason = musicInfo != null ? musicInfo.filePathMd5 : null;
                                        PlayerState playerState = zeroMusicService.getPlayerController();
                                        MusicInfo currentMusic = playerState.currentMusic.getValue();
                                        if (currentMusic != null) {
                                                string = currentMusic.filePathMd5;
                                        }
                                        playerState.currentMd5 = string;
                                        // bl is false here, so hasCurrentMd5 is true exactly when
                                        // a current track with a non-null hash exists.
                                        playerState.hasCurrentMd5 = string != null ? true : bl;
                                        return unit;
                                }
                                // Otherwise the timer takes effect at once: pending state is
                                // cleared, the controller pauses, the timer setting is switched
                                // off, and the service pause runs with reason timer.
                                zeroMusicService.hasPendingPlayback = false;
                                zeroMusicService.pendingReason = null;
                                zeroMusicService.getPlayerController().pause();
                                zeroMusicService.getTimerSetting().timer.setValue(Boolean.FALSE);
                                ZeroMusicService.pause$default(zeroMusicService, "timer", 2);
                                return unit;
                        }
                }
                // Default branch: the argument is the Equalizer to configure. A null argument
                // fails the Kotlin null check below.
                Equalizer equalizer = (Equalizer) object;
                Intrinsics.checkNotNullParameter(equalizer, "equalizer");
                EqualizerSetting equalizerSetting = (EqualizerSetting) ((Lazy) zeroMusicService.lazyPlaybackState).getValue();
                CoroutineScope scope = zeroMusicService.dispatcherContext;
                for (Band band : equalizer.getAvailableBands()) {
                        Map presetMap = equalizerSetting.presetMap;
                        Short index = band.getIndex();
                        // The band's Int setting from int__2, keyed by
                        // SettingKeys.equalizerBand(index) with default 0. This same field object
                        // is what EqualizerSyncCoroutine later reads through presetMap.
                        SettingField<Integer> key = equalizerSetting.int__2(SettingKeys.INSTANCE.equalizerBand(band.getIndex()), 0);
                        BandLevelRange bandLevelRange = equalizer.getBandLevelRange();
                        short min = bandLevelRange.getMin();
                        short max = bandLevelRange.getMax();
                        int level = ((Number) key.getValue()).intValue();
                        // Reset stored levels outside the equalizer's range
                        if (min > level || level > max) {
                                // Example: with a range of -1500 to 1500, a stored 2000 is
                                // rewritten to 0. The values -1500 and 1500 are kept, because both
                                // bounds are inclusive.
                                key.setValue(Integer.valueOf(0));
                        }
                        // Entries are replaced per index, so running the setup again does not
                        // duplicate them.
                        presetMap.put(index, key);
                }
                // Cancels the previous setup's collectors before new ones start, so an earlier
                // equalizer no longer follows setting changes.
                if (this.equalizerJobs != null) {
                        for (Job job : this.equalizerJobs) {
                                job.cancel((CancellationException) null);
                        }
                }
                SettingField enabledField = equalizerSetting.equalizerEnabled;
                // The three collectors below are launched into dispatcherContext and run until
                // that scope is cancelled or this branch runs again, which cancels the previous set.
                // (TransferCoroutine's kind 0: that class also holds the transfer server's body.)
                Function2<Object, Continuation<? super Unit>, Object> transferCoroutine = (enabled, c) -> {
                        // StateFlow delivers its current value first, so the equalizer is switched
                        // on or off as soon as collection starts, and again on every later change.
                        equalizer.setEnabled((Boolean) enabled);
                        return Unit.INSTANCE;
                };
                StateFlow enabledState = enabledField.getState();
                Job enabledJob = FlowKt.launchIn(FlowKt.onEach(enabledState, transferCoroutine), scope);
                SettingField presetField = equalizerSetting.equalizerPreset;
                // A template with no continuation; each preset emission calls its invoke, which
                // makes a copy through create that holds the flag.
                EqualizerSyncCoroutine syncCoroutine = new EqualizerSyncCoroutine(zeroMusicService, null, 2);
                StateFlow presetState = presetField.getState();
                Job presetJob = FlowKt.launchIn(FlowKt.onEach(presetState, syncCoroutine), scope);
                SettingField modeField = equalizerSetting.equalizerMode;
                // A new mode selects its preset while presets are on (EqualizerSyncCoroutine kind 2).
                Function2<Object, Continuation<? super Unit>, Object> modeCoroutine = (mode, c) -> {
                        if ((Boolean) equalizerSetting.equalizerPreset.getValue()) {
                                ZeroMusicService.applyEqualizerPreset(zeroMusicService);
                        }
                        return Unit.INSTANCE;
                };
                StateFlow modeState = modeField.getState();
                // Like the other two, this collector fires once at start with the current mode, so
                // a preset may be applied right away.
                Job modeJob = FlowKt.launchIn(FlowKt.onEach(modeState, modeCoroutine), scope);
                // Holds all three jobs so the next run of this branch can cancel them together.
                this.equalizerJobs = new Job[]{enabledJob, presetJob, modeJob};
                return unit;
        }
}
