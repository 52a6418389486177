/*
 * Holds a suspended emit on a KneeMutableSharedFlow$FloatMutableSharedFlow; invokeSuspend stores
 * the result, marks state and calls emit again with 0f and this object.
 */
package app.flow2;

import callemex.coroutine.flow.KneeMutableSharedFlow$FloatMutableSharedFlow;

/** @noinspection rawtypes*/
public final class FloatSharedFlowEmitCont extends u242.u58f_2 {
    public Object result;
    public int state;
    public FloatSharedFlowEmitCont(KneeMutableSharedFlow$FloatMutableSharedFlow collector, u7e3.u52a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // Returns emit's value unchanged to whoever resumed this object.
        return this.collector.emit(0f, this);
    }


    public final KneeMutableSharedFlow$FloatMutableSharedFlow collector;
}
