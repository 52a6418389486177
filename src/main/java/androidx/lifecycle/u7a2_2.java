package androidx.lifecycle;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import playlist.Playlist;

/**
 * R8 merged several suspend lambdas here; kind picks the body. Kind 10 (the store's playlist
 * chooser): adds the song to the tapped playlist, then runs the callback (which closes the
 * chooser).
 */
public final class u7a2_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object argument;
    public int label;

    public u7a2_2(Object owner, Object callback, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new u7a2_2(owner, callback, argument, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((u7a2_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 10: return invokeSuspend10(result);
            default: throw new IllegalStateException("u7a2_2 kind " + kind);
        }
    }

    private Object invokeSuspend10(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object added = ((ChoosePlaylistViewModel) owner).addTo((Playlist) argument, this);
                if (added == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return added;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
    }
}
