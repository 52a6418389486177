/*
 * Continuation for a suspended collect on a KneeFlow$StringFlow; invokeSuspend records the result,
 * sets state's top bit and calls collect again with a null collector and this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeFlow$StringFlow;

/** @noinspection rawtypes*/
public final class StringFlowCollectCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    /**
     * A saved 2 reads as 0x80000002, or -2147483646, after a resume.
     */
    public int state;

    public FlowCollector collector;

    public final KneeFlow$StringFlow flow;

    public StringFlowCollectCont(KneeFlow$StringFlow flow, kotlin.coroutines.Continuation seq) {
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
