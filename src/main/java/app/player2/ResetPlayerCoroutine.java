/*
 * Suspend lambda that resets the player's MediaPlayer when run in a coroutine. Its index selects a
 * branch, but both branches do the same thing. create copies the lambda for a new continuation,
 * invoke builds such a copy and runs it at once, and invokeSuspend rethrows a failed resume result
 * before calling reset.
 */
package app.player2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
public final class ResetPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0 becomes 1 when create copies the lambda.
     */
    public final int index;
    public final AudioPlayer player;

    public ResetPlayerCoroutine(AudioPlayer audioPlayer, Continuation continuation, int i) {
        // Arity 2: the lambda takes a coroutine scope and a continuation.
        super(2, continuation);
        this.index = i;
        this.player = audioPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new ResetPlayerCoroutine(this.player, continuation, 0);
            default:
                return new ResetPlayerCoroutine(this.player, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ResetPlayerCoroutine resetPlayerCoroutine = (ResetPlayerCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The body never suspends, so Unit is returned directly with nothing to wait for.
                resetPlayerCoroutine.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ResetPlayerCoroutine resetPlayerCoroutine2 = (ResetPlayerCoroutine) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                resetPlayerCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AudioPlayer audioPlayer = this.player;
        switch (this.index) {
            case 0:
                // A failure passed in on resume is thrown here, and the player is then not reset.
                ResultKt.throwOnFailure(obj);
                audioPlayer.mediaPlayer.reset();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                audioPlayer.mediaPlayer.reset();
                return unit;
        }
    }
}
