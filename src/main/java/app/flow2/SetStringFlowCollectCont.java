/*
 * Continuation for a suspended collect on a KneeFlow$SetStringFlow; invokeSuspend records the
 * result, sets state's top bit and calls collect again with a null collector and itself.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeFlow$SetStringFlow;

/** @noinspection rawtypes*/
public final class SetStringFlowCollectCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public FlowCollector collector;

    public final KneeFlow$SetStringFlow flow;

    public SetStringFlowCollectCont(KneeFlow$SetStringFlow flow, kotlin.coroutines.Continuation seq) {
        super(seq);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        state = state | Integer.MIN_VALUE;
        // Whatever collect returns, a suspension marker included, is returned as-is.
        return flow.collect((FlowCollector)null, this);
    }
}
