/*
 * Holds a suspended collect on a KneeMutableSharedFlow$BooleanMutableSharedFlow; invokeSuspend
 * stores the resumed result, sets the top bit of state and calls collect again with a null
 * collector and this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeMutableSharedFlow$BooleanMutableSharedFlow;

/** @noinspection rawtypes*/
public final class BooleanSharedFlowCollectCont extends u242.u58f_2 {
    public Object result;
    public int state;
    public FlowCollector collector;
    public final KneeMutableSharedFlow$BooleanMutableSharedFlow flow;

    public BooleanSharedFlowCollectCont(KneeMutableSharedFlow$BooleanMutableSharedFlow flow, u7e3.u52a_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // Returns collect's value unchanged to the caller of invokeSuspend.
        return this.flow.collect((FlowCollector)null, this);
    }
}
