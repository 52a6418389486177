/*
 * Continuation for a suspended collect on a KneeFlow$BooleanFlow; invokeSuspend keeps the resumed
 * result, marks state and calls collect again with a null collector and this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeFlow$BooleanFlow;

/** @noinspection rawtypes*/
public final class BooleanFlowCollectCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Setting the top bit keeps the lower 31 bits: a saved 2 becomes 0x80000002, or -2147483646.
     */
    public int state;
    public FlowCollector collector;
    public final KneeFlow$BooleanFlow flow;

    public BooleanFlowCollectCont(KneeFlow$BooleanFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        state |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
