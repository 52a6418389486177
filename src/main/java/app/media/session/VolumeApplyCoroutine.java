/*
 * Suspend lambda that applies volume values to whichever Player it is given. invoke unboxes three
 * numbers and the player into a new instance and runs invokeSuspend once synchronously, returning
 * Unit. An EqualizerPlayer gets one volume taken from the percent and clamped to 0..1. An
 * AudioPlayer gets separate left and right volumes. Any other player, or null, is left unchanged.
 */
package app.media.session;

import app.player.Player;
import app.player2.AudioPlayer;
import app.player2.EqualizerPlayer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.media3.common.util.Util;

public final class VolumeApplyCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
        /**
         * All three values are percents, so 100 means 1.0. Only volumePercent is clamped.
         */
        public int leftVolume;
        public int rightVolume;
        public int volumePercent;
        /**
         * May be null, in which case invokeSuspend does nothing.
         */
        public Player player;

        @Override
        public final Object invokeSuspend(Object obj) {
                int leftVolume = this.leftVolume;
                int rightVolume = this.rightVolume;
                int volumePercent = this.volumePercent;
                Player player = this.player;
                ResultKt.throwOnFailure(obj);
                Unit unit = Unit.INSTANCE;
                if (player != null) {
                        if (player instanceof EqualizerPlayer) {
                                EqualizerPlayer equalizerPlayer = (EqualizerPlayer) player;
                                // Example: 150 gives 1.5, clamped to 1.0; -20 gives -0.2, clamped
                                // to 0.0; 75 stays 0.75.
                                float f = volumePercent / 100.0f;
                                float max = Math.max(f, f);
                                float volume = Util.constrainValue(max, 0.0f, 1.0f);
                                // Must be called on the player's application thread. The player
                                // tells its listeners only when the clamped volume changes.
                                equalizerPlayer.getPlayer().setVolume(volume);
                                return unit;
                        } else if (player instanceof AudioPlayer) {
                                AudioPlayer audioPlayer = (AudioPlayer) player;
                                // Example: left 100 and right 50 give 1.0 and 0.5. There is no
                                // clamping here, so an out-of-range percent reaches setVolume
                                // unchanged.
                                float f2 = leftVolume / 100.0f;
                                float f3 = rightVolume / 100.0f;
                                audioPlayer.mediaPlayer.setVolume(f2, f3);
                        }
                }
                return unit;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object continuation) {
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                int intValue3 = ((Number) obj3).intValue();
                Player player = (Player) obj4;
                // An arity of 5 counts the four values plus the continuation; the argument order
                // is left, right, percent, player.
                VolumeApplyCoroutine coroutine = new VolumeApplyCoroutine(5, (Continuation) continuation);
                coroutine.leftVolume = intValue;
                coroutine.rightVolume = intValue2;
                coroutine.volumePercent = intValue3;
                coroutine.player = player;
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }

        public VolumeApplyCoroutine(int i, Continuation continuation) {
                super(i, continuation);
        }
}
