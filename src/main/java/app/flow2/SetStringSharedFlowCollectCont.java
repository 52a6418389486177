/*
 * Holds a suspended collect on a KneeMutableSharedFlow$SetStringMutableSharedFlow; invokeSuspend
 * stores the result, sets the top bit of state and calls collect again with a null collector and
 * this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeMutableSharedFlow$SetStringMutableSharedFlow;

/** @noinspection rawtypes*/
public final class SetStringSharedFlowCollectCont extends u242.u58f_2 {
    public Object result;
    public int state;
    public FlowCollector collector;
    public final KneeMutableSharedFlow$SetStringMutableSharedFlow flow;

    /**
     * completion is passed to the u242.u58f_2 constructor; flow stays fixed afterwards.
     */
    public SetStringSharedFlowCollectCont(KneeMutableSharedFlow$SetStringMutableSharedFlow flow, u7e3.u52a_2 completion) {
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
