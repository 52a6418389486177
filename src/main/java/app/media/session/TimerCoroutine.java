/*
 * Suspend lambda that takes a Boolean flag and a number and applies them to ZeroMusicService.
 * invoke unboxes both values into a new instance of the matching kind and runs invokeSuspend once
 * without suspending. Kind 0 stores the pair on PlayerState as singleLoopEnabled and
 * singleLoopCount. Kind 1 restarts the service's updateRunnable on mainHandler with a delay of the
 * given minutes, or cancels notification 2 when the flag is off.
 */
package app.media.session;

import android.os.Handler;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import valbevel.extension.RunnableX;

import app.playback.PlayerState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * kind 0 copies the single-song loop's enabled flag and count into PlayerState. kind 1 uses the same two
 * values to reschedule updateRunnable on mainHandler.
 */
public final class TimerCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        /**
         * Set only on instances built in invoke; the constructor leaves false and 0.
         */
        public boolean enabled;
        public int minutes;
        /**
         * 0 copies the loop state; every other value behaves as 1, and invoke rebuilds such
         * instances with kind 1.
         */
        public final int kind;
        public final ZeroMusicService service;

        public TimerCoroutine(ZeroMusicService zeroMusicService, Continuation continuation, int i) {
                // An arity of 3 counts the flag, the number and the continuation.
                super(3, continuation);
                this.kind = i;
                this.service = zeroMusicService;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                int i = this.kind;
                Object unit = Unit.INSTANCE;
                ZeroMusicService zeroMusicService = this.service;
                switch (i) {
                        case 0: {
                                boolean enabled = this.enabled;
                                int minutes = this.minutes;
                                ResultKt.throwOnFailure(obj);
                                PlayerState playerState = zeroMusicService.getPlayerController();
                                playerState.singleLoopEnabled = enabled;
                                // In kind 0 the number is stored as a count with no minute
                                // conversion.
                                playerState.singleLoopCount = minutes;
                                return unit;
                        }
                        default: {
                                boolean enabled = this.enabled;
                                int minutes = this.minutes;
                                ResultKt.throwOnFailure(obj);
                                Handler handler = zeroMusicService.mainHandler;
                                RunnableX runnableX = zeroMusicService.updateRunnable;
                                // Removing any queued post first means at most one is pending
                                // afterwards, so a new minutes value restarts the wait instead of
                                // adding a second one.
                                handler.removeCallbacks(runnableX);
                                // startMillis is reset even when the flag is off.
                                zeroMusicService.getTimerSetting().startMillis = System.currentTimeMillis();
                                if (enabled) {
                                        zeroMusicService.resetPendingPlayback(false);
                                        // Example: 30 minutes gives 1,800,000 ms. The long literal
                                        // makes the multiplication long, so large inputs do not
                                        // overflow int. postDelayed's Boolean becomes this
                                        // method's result.
                                        unit = handler.postDelayed(runnableX, minutes * 60000L);
                                } else {
                                        zeroMusicService.resetPendingPlayback(false);
                                        // When the flag is off nothing is posted; notification 2
                                        // is cancelled instead.
                                        zeroMusicService.getNotificationManager().cancel(2);
                                }
                                return unit;
                        }
                }
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
                int i = this.kind;
                // A null or non-Boolean first argument, or a non-Number second one, throws here
                // before any instance is built.
                boolean enabled = (Boolean) obj;
                int minutes = ((Number) obj2).intValue();
                Continuation continuation = (Continuation) obj3;
                switch (i) {
                        case 0: {
                                TimerCoroutine coroutine = new TimerCoroutine(service, continuation, 0);
                                coroutine.enabled = enabled;
                                coroutine.minutes = minutes;
                                Unit unit = Unit.INSTANCE;
                                // Kind 0 drops invokeSuspend's result and returns Unit, while kind
                                // 1 returns that result, which can be postDelayed's Boolean.
                                coroutine.invokeSuspend(unit);
                                return unit;
                        }
                        default: {
                                TimerCoroutine coroutine = new TimerCoroutine(service, continuation, 1);
                                coroutine.enabled = enabled;
                                coroutine.minutes = minutes;
                                return coroutine.invokeSuspend(Unit.INSTANCE);
                        }
                }
        }
}
