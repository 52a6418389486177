package androidx.lifecycle;

import app.flow.ProPayTasks;
import app.flow.ProPayViewModel;
import app.ui.pro.ProTasks;
import app.ui.pro.ProViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine bodies that the tree's callers launch as {@code new u52a_2(target, null, kind)}
 * or {@code new u52a_2(target, null, argument, kind)}; the kind picks the body. Each part adds its own
 * kinds (one private method a body, one line a case).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u52a_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final Object argument;
    private int label;

    public u52a_2(Object target, Continuation completion, int kind) {
        this(target, completion, null, kind);
    }

    public u52a_2(Object target, Continuation completion, Object argument, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new u52a_2(target, completion, argument, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((u52a_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 8: return invokeSuspend8(result);
            case 11: return invokeSuspend11(result);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    /** The pay screen, each time it comes back: loads the price (payment/price; "--" when it fails). */
    private Object invokeSuspend8(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = ProPayTasks.loadPrice((ProPayViewModel) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The Pro screen, each time it comes back: refreshes the licence from the server (user/detail),
     * which sets the app's Pro flag; a failure is logged.
     */
    private Object invokeSuspend11(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            ProViewModel viewModel = (ProViewModel) target;
            Object done = ProTasks.refreshPurchase(viewModel.purchaseRestorer, viewModel.scopeHolder, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
