/*
 * Suspend lambda that takes a Boolean and forwards it to ZeroMusicService, in the form a flow
 * collector needs. invoke copies the instance through create, which stores the flag in enabled,
 * then runs invokeSuspend on the copy once with Unit and returns Unit without suspending. Kind 0
 * sets the media session mode. Kind 2 either applies the current equalizer preset or writes each
 * band's stored level back to the player's equalizer. Kind 1 throws once invokeSuspend runs.
 */
package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import valbevel.equalizer.Band;
import valbevel.equalizer.Equalizer;
import valbevel.setting.SettingField;

import app.setting.EqualizerSetting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * kind 0 passes a Boolean to setMediaSessionMode; kind 1's target (a flag holder that the tree
 * does not hold) is not built.
 * Kind 2 handles equalizerPreset changes. Every kind takes a Boolean first argument; anything else
 * throws ClassCastException in invoke.
 */
public final class EqualizerSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Only copies made by create carry the emitted value; an instance built straight from the
         * constructor keeps the default false.
         */
        public boolean enabled;
        /**
         * create keeps 0 and 1 and turns every other value into 2.
         */
        public final int kind;
        public final ZeroMusicService service;

        /**
         * An arity of 2 counts the Boolean argument plus the continuation.
         */
        public EqualizerSyncCoroutine(ZeroMusicService zeroMusicService, Continuation continuation, int i) {
                super(2, continuation);
                this.kind = i;
                this.service = zeroMusicService;
        }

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
                // Unboxing here means a null or non-Boolean emission fails before create runs or
                // any service call is made.
                boolean value = (Boolean) obj;
                Continuation continuation2 = (Continuation) continuation;
                Unit unit = Unit.INSTANCE;
                switch (kind) {
                        case 0: {
                                // invokeSuspend has no suspension point, so all work happens
                                // synchronously on the caller's thread and its return value is
                                // dropped.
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
                                // Rethrows only if resumed with a Result failure; invoke always
                                // passes Unit.
                                ResultKt.throwOnFailure(obj);
                                zeroMusicService.setMediaSessionMode(enabled);
                                return Unit.INSTANCE;
                        }
                        case 1: {
                                throw new IllegalArgumentException("EqualizerSyncCoroutine kind 1");
                        }
                        default: {
                                boolean enabled = this.enabled;
                                ResultKt.throwOnFailure(obj);
                                // With a false flag, the per-band levels kept in the equalizer
                                // setting are reapplied; with true, applyEqualizerPreset takes
                                // over and the method returns.
                                if (!enabled) {
                                        // Restore the stored band levels
                                        Equalizer equalizer = (Equalizer) zeroMusicService.getPlayerController().getPlayer().getState().equalizer;
                                        EqualizerSetting equalizerSetting = (EqualizerSetting) ((Lazy) zeroMusicService.lazyPlaybackState).getValue();
                                        for (Band band : equalizer.getAvailableBands()) {
                                                // presetMap is keyed by band index, and
                                                // ServiceActionFunction's equalizer setup puts
                                                // entries into it. A band with no entry ends the
                                                // whole loop, so that band and all later ones keep
                                                // their current level.
                                                SettingField settingField = (SettingField) equalizerSetting.presetMap.get(band.getIndex());

                                                if (settingField == null) {
                                                        return Unit.INSTANCE;
                                                }

                                                // Reads the stored Int through the delegate with
                                                // delegatedProperties[1] and narrows it to short; a
                                                // stored 300 becomes setLevel(band, 300).
                                                equalizer.setLevel(band, (short) ((Number) settingField.getValue(null, ZeroMusicService.delegatedProperties[1])).intValue());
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
