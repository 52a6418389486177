/*
 * Holds a suspended emit on a KneeMutableSharedFlow$BooleanMutableSharedFlow; invokeSuspend stores
 * the result, marks state and calls emit again with false and this object.
 */
package app.flow2;

import callemex.coroutine.flow.KneeMutableSharedFlow$BooleanMutableSharedFlow;

/** @noinspection rawtypes*/
public final class BooleanSharedFlowEmitCont extends u242.u58f_2 {
    public Object result;
    public int state;
    /**
     * completion goes to the u242.u58f_2 constructor; collector is assigned once and read by each
     * resume.
     */
    public BooleanSharedFlowEmitCont(KneeMutableSharedFlow$BooleanMutableSharedFlow collector, u7e3.u52a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(false, this);
    }


    public final KneeMutableSharedFlow$BooleanMutableSharedFlow collector;
}
