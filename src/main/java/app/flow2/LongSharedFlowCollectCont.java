/*
 * Holds a suspended collect on a KneeMutableSharedFlow$LongMutableSharedFlow; invokeSuspend stores
 * the result, sets the top bit of state and calls collect again with a null collector and this
 * object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeMutableSharedFlow$LongMutableSharedFlow;

/** @noinspection rawtypes*/
public final class LongSharedFlowCollectCont extends u242.u58f_2 {
    public Object result;
    public int state;
    public FlowCollector collector;
    public final KneeMutableSharedFlow$LongMutableSharedFlow flow;

    /**
     * completion goes to the u242.u58f_2 constructor.
     */
    public LongSharedFlowCollectCont(KneeMutableSharedFlow$LongMutableSharedFlow flow, u7e3.u52a_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // Returns collect's value unchanged.
        return this.flow.collect((FlowCollector)null, this);
    }
}
