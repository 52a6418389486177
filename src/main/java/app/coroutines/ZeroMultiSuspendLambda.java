package app.coroutines;

import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.PlayingSongKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine bodies launched as `new ZeroMultiSuspendLambda(target, null, argument, kind)`;
 * the kind picks the body. Each part adds its own kinds (one private method a body) and constructors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZeroMultiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final Object argument;
    private int label;

    public ZeroMultiSuspendLambda(Object target, Continuation completion, Object argument, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ZeroMultiSuspendLambda(target, completion, argument, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ZeroMultiSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 17: return invokeSuspend17(result);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    /** An artist's song page marks the playing song's row for as long as the page lives. */
    private Object invokeSuspend17(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = PlayingSongKt.followPlayingSong((MusicFragment) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }
}
