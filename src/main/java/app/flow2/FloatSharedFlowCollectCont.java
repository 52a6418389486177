/*
 * Holds a suspended collect on a KneeMutableSharedFlow$FloatMutableSharedFlow; invokeSuspend
 * stores the result, sets the top bit of state and calls collect again with a null collector and
 * this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeMutableSharedFlow$FloatMutableSharedFlow;

/** @noinspection rawtypes*/
public final class FloatSharedFlowCollectCont extends u242.u58f_2 {
    public Object result;
    /**
     * Only the sign bit is added on resume: 1 becomes 0x80000001, or -2147483647.
     */
    public int state;
    public FlowCollector collector;
    public final KneeMutableSharedFlow$FloatMutableSharedFlow flow;

    public FloatSharedFlowCollectCont(KneeMutableSharedFlow$FloatMutableSharedFlow flow, u7e3.u52a_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect((FlowCollector)null, this);
    }
}
