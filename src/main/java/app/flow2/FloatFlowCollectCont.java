/*
 * Continuation for a suspended collect on a KneeFlow$FloatFlow; on resume invokeSuspend records
 * the result, marks state and calls collect again with a null collector and itself.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeFlow$FloatFlow;

/** @noinspection rawtypes*/
public final class FloatFlowCollectCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public FlowCollector collector;

    public final KneeFlow$FloatFlow flow;

    /**
     * seq is the completion continuation handed to ContinuationImpl; flow is fixed for the
     * object's life.
     */
    public FloatFlowCollectCont(KneeFlow$FloatFlow flow, kotlin.coroutines.Continuation seq) {
        super(seq);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        state = state | Integer.MIN_VALUE;
        return flow.collect((FlowCollector)null, this);
    }
}
