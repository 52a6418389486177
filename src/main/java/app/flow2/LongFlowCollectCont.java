/*
 * Continuation for a suspended collect on a KneeFlow$LongFlow; invokeSuspend records the result,
 * marks state and calls collect again with a null collector and this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeFlow$LongFlow;

/** @noinspection rawtypes*/
public final class LongFlowCollectCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public FlowCollector collector;

    public final KneeFlow$LongFlow flow;

    public LongFlowCollectCont(KneeFlow$LongFlow flow, kotlin.coroutines.Continuation seq) {
        super(seq);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        state = state | Integer.MIN_VALUE;
        // collect's return value, suspension marker included, passes straight back.
        return flow.collect((FlowCollector)null, this);
    }
}
