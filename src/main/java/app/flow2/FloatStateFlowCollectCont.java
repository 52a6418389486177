/*
 * Holds a suspended collect on a KneeMutableStateFlow$FloatMutableStateFlow; invokeSuspend saves
 * the result, sets state's top bit and calls collect again with a null collector and this object.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeMutableStateFlow$FloatMutableStateFlow;

/** @noinspection rawtypes*/
public final class FloatStateFlowCollectCont extends u242.u58f_2 {
    public Object result;
    public int state;
    public FlowCollector collector;
    public final KneeMutableStateFlow$FloatMutableStateFlow flow;

    /**
     * completion goes to the u242.u58f_2 constructor before flow is stored.
     */
    public FloatStateFlowCollectCont(KneeMutableStateFlow$FloatMutableStateFlow flow, u7e3.u52a_2 completion) {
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
