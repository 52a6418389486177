/*
 * Holds a suspended emit on a KneeMutableStateFlow$FloatMutableStateFlow; invokeSuspend stores the
 * result, sets the top bit of state and calls emit again with 0f and itself.
 */
package app.flow2;

import callemex.coroutine.flow.KneeMutableStateFlow$FloatMutableStateFlow;

/** @noinspection rawtypes*/
public final class FloatStateFlowEmitCont extends u242.u58f_2 {
    public Object result;
    /**
     * A saved 4 reads as 0x80000004, or -2147483644, after a resume.
     */
    public int state;
    public FloatStateFlowEmitCont(KneeMutableStateFlow$FloatMutableStateFlow collector, u7e3.u52a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(0f, this);
    }


    public final KneeMutableStateFlow$FloatMutableStateFlow collector;
}
