/*
 * Holds a suspended emit on a KneeMutableStateFlow$BooleanMutableStateFlow; invokeSuspend saves
 * the result, sets the top bit of state and calls emit again with false and itself.
 */
package app.flow2;

import callemex.coroutine.flow.KneeMutableStateFlow$BooleanMutableStateFlow;

/** @noinspection rawtypes*/
public final class BooleanStateFlowEmitCont extends u242.u58f_2 {
    public Object result;
    public int state;
    public BooleanStateFlowEmitCont(KneeMutableStateFlow$BooleanMutableStateFlow collector, u7e3.u52a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // emit's return value is handed back without change.
        return this.collector.emit(false, this);
    }


    public final KneeMutableStateFlow$BooleanMutableStateFlow collector;
}
