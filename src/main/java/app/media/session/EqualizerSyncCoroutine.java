package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import valbevel.equalizer.Band;
import valbevel.equalizer.Equalizer;
import valbevel.setting.SettingField;

import app.playlist.PlaylistDao;
import app.setting.EqualizerSetting;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import runtime.LazyHolder;
import runtime.ResultKt;
import runtime.Unit;

/**
 * kind 0 passes a Boolean to setMediaSessionMode, and kind 1 stores it in PlaylistDao.enabled.
 * Kind 2 handles equalizerPreset changes. Every kind takes a Boolean first argument; anything else
 * throws ClassCastException in invoke.
 */
public final class EqualizerSyncCoroutine extends SuspendLambda implements Function2 {
        public boolean enabled;
        public final int kind;
        public final ZeroMusicService service;

        public EqualizerSyncCoroutine(ZeroMusicService zeroMusicService, Continuation continuation, int i) {
                this.kind = i;
                this.service = zeroMusicService;
                super(2, continuation);
        }

        /**
         * Each copy gets the same kind and service plus the new Boolean. The enabled field is set
         * only here.
         */
        @Override
        public final Continuation create(Object obj, Continuation continuation) {
                EqualizerSyncCoroutine sync;
                int i = this.kind;
                ZeroMusicService zeroMusicService = this.service;
                switch (i) {
                        case 0:
                                sync = new EqualizerSyncCoroutine(zeroMusicService, continuation, 0);
                                sync.enabled = (Boolean) obj;
                                return sync;
                        case 1:
                                sync = new EqualizerSyncCoroutine(zeroMusicService, continuation, 1);
                                sync.enabled = (Boolean) obj;
                                return sync;
                        default:
                                sync = new EqualizerSyncCoroutine(zeroMusicService, continuation, 2);
                                sync.enabled = (Boolean) obj;
                                return sync;
                }
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
                boolean value = (Boolean) obj;
                Continuation continuation2 = (Continuation) continuation;
                Unit unit = Unit.INSTANCE;
                switch (kind) {
                        case 0: {
                                EqualizerSyncCoroutine coroutine = (EqualizerSyncCoroutine) create(value, continuation2);
                                coroutine.invokeSuspend(unit);
                                return unit;
                        }
                        case 1: {
                                EqualizerSyncCoroutine coroutine = (EqualizerSyncCoroutine) create(value, continuation2);
                                coroutine.invokeSuspend(unit);
                                return unit;
                        }
                        default: {
                                EqualizerSyncCoroutine coroutine = (EqualizerSyncCoroutine) create(value, continuation2);
                                coroutine.invokeSuspend(unit);
                                return unit;
                        }
                }
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                int i = this.kind;
                ZeroMusicService zeroMusicService = this.service;
                switch (i) {
                        case 0: {
                                boolean enabled = this.enabled;
                                ResultKt.throwOnFailure(obj);
                                zeroMusicService.setMediaSessionMode(enabled);
                                return Unit.INSTANCE;
                        }
                        case 1: {
                                boolean enabled = this.enabled;
                                ResultKt.throwOnFailure(obj);
                                PlaylistDao dao = (PlaylistDao) ((LazyHolder) zeroMusicService.lazyPlayer).getValue();
                                dao.enabled = enabled;
                                return Unit.INSTANCE;
                        }
                        default: {
                                boolean enabled = this.enabled;
                                ResultKt.throwOnFailure(obj);
                                // false restores each band from its stored setting. true applies
                                // the preset through applyEqualizerPreset instead.
                                if (!enabled) {
                                        // Restore the stored band levels
                                        Equalizer equalizer = (Equalizer) zeroMusicService.getPlayerController().getCurrentPlayer().getState().equalizer;
                                        EqualizerSetting equalizerSetting = (EqualizerSetting) ((LazyHolder) zeroMusicService.lazyPlaybackState).getValue();
                                        for (Band band : equalizer.getAvailableBands()) {
                                                SettingField settingField = (SettingField) equalizerSetting.presetMap.get(band.getIndex());

                                                // The first band with no presetMap entry ends the
                                                // whole body, so later bands keep their current
                                                // level.
                                                if (settingField == null) {
                                                        return Unit.INSTANCE;
                                                }

                                                // The stored int is narrowed to short before it is
                                                // passed to setLevel.
                                                equalizer.setLevel(band, (short) ((Number) settingField.getValue(null, ZeroMusicService.properties[1])).intValue());
                                        }
                                } else {
                                        ZeroMusicService.applyEqualizerPreset(zeroMusicService);
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                        }
                }
        }
}
