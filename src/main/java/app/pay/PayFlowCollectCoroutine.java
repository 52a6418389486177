/*
 * Runs one collection of a flow for the WeChat pay page as a hand-written suspend lambda: create
 * copies the captured flow, fragment and variant into a fresh instance, invoke runs its
 * invokeSuspend, and each value goes to a WechatPayStateCollector. The label field marks whether
 * collection has begun.
 */
package app.pay;

import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * The WeChat page's collectors: variant 0 follows the order's pay link (each one becomes the QR),
 * variant 1 the order's status (each one is shown), through {@link WechatPayStateCollector} of the
 * same variant.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PayFlowCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Flow flow;
    private final WechatPayFragment fragment;
    private final int variant;
    private int label;

    public PayFlowCollectCoroutine(Flow flow, Continuation completion, WechatPayFragment fragment, int variant) {
        // The arity 2 matches Function2's two arguments: the scope and the continuation.
        super(2, completion);
        this.flow = flow;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PayFlowCollectCoroutine(flow, completion, fragment, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PayFlowCollectCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before collect, so a resume after suspension takes the second branch instead of
            // collecting again.
            label = 1;
            Object done = flow.collect(new WechatPayStateCollector(fragment, variant), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        // Rethrows a failure the collection ended with.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
