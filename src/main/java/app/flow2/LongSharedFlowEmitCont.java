/*
 * Holds a suspended emit on a KneeMutableSharedFlow$LongMutableSharedFlow; invokeSuspend stores
 * the result, marks state and calls emit again with 0L and this object.
 */
package app.flow2;

import callemex.coroutine.flow.KneeMutableSharedFlow$LongMutableSharedFlow;

/** @noinspection rawtypes*/
public final class LongSharedFlowEmitCont extends u242.u58f_2 {
    public Object result;
    /**
     * A saved 1 becomes 0x80000001, or -2147483647, after a resume.
     */
    public int state;
    public LongSharedFlowEmitCont(KneeMutableSharedFlow$LongMutableSharedFlow collector, u7e3.u52a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(0L, this);
    }


    public final KneeMutableSharedFlow$LongMutableSharedFlow collector;
}
