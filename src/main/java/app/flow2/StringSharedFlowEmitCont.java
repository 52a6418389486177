/*
 * Holds a suspended emit on a KneeMutableSharedFlow$StringMutableSharedFlow; invokeSuspend stores
 * the result, marks state and calls emit again with null and this object.
 */
package app.flow2;

import callemex.coroutine.flow.KneeMutableSharedFlow$StringMutableSharedFlow;

/** @noinspection rawtypes*/
public final class StringSharedFlowEmitCont extends u242.u58f_2 {
    public Object result;
    /**
     * Only the top bit is added on resume: 1 becomes -2147483647.
     */
    public int state;
    public StringSharedFlowEmitCont(KneeMutableSharedFlow$StringMutableSharedFlow collector, u7e3.u52a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }


    public final KneeMutableSharedFlow$StringMutableSharedFlow collector;
}
