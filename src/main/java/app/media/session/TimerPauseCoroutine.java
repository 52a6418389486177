/*
 * Suspend lambda, taking one argument plus a continuation, that acts on ZeroMusicService when
 * called. Kind 0 receives a Unit and ends a timer cycle: it clears pending playback, switches the
 * timer setting off, cancels notification 2 and abandons audio focus with the reason "timer pause
 * after current". Kind 1 receives a MediaSessionCompat.Token and only refreshes the notification.
 * invoke builds a fresh instance through create, runs it once synchronously and returns Unit.
 */
package app.media.session;

import android.support.v4.media.session.MediaSessionCompat;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TimerPauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final int kind;
        public final ZeroMusicService service;

        public TimerPauseCoroutine(ZeroMusicService zeroMusicService, Continuation continuation, int i) {
                super(2, continuation);
                this.kind = i;
                this.service = zeroMusicService;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
                // The argument is not stored for either kind; only the call matters, not its
                // value.
                int i = this.kind;
                ZeroMusicService zeroMusicService = this.service;
                switch (i) {
                        case 0:
                                return new TimerPauseCoroutine(zeroMusicService, continuation, 0);
                        default:
                                return new TimerPauseCoroutine(zeroMusicService, continuation, 1);
                }
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                TimerPauseCoroutine coroutine;
                switch (kind) {
                        case 0:
                                // These casts check the argument type for each kind: a non-Unit
                                // for kind 0 or a non-Token for kind 1 throws ClassCastException,
                                // while null passes.
                                coroutine = (TimerPauseCoroutine) create((Unit) obj, (Continuation) obj2);
                                Unit unit = Unit.INSTANCE;
                                coroutine.invokeSuspend(unit);
                                return unit;
                        default:
                                coroutine = (TimerPauseCoroutine) create((MediaSessionCompat.Token) obj, (Continuation) obj2);
                                Unit unit2 = Unit.INSTANCE;
                                coroutine.invokeSuspend(unit2);
                                return unit2;
                }
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                int i = this.kind;
                ZeroMusicService zeroMusicService = this.service;
                switch (i) {
                        case 0:
                                ResultKt.throwOnFailure(obj);
                                zeroMusicService.hasPendingPlayback = false;
                                zeroMusicService.pendingReason = null;
                                // Notification 2 is the same id that TimerCoroutine's kind 1
                                // cancels when the timer flag is off.
                                zeroMusicService.getTimerSetting().timer.setValue(Boolean.FALSE);
                                zeroMusicService.getNotificationManager().cancel(2);
                                zeroMusicService.abandonAudioFocus("timer pause after current", false);
                                return Unit.INSTANCE;
                        default:
                                ResultKt.throwOnFailure(obj);
                                zeroMusicService.refreshNotification();
                                return Unit.INSTANCE;
                }
        }
}
