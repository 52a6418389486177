/*
 * Continuation for a suspended emit on a KneeFlowCollector$IntStateFlowCollector; invokeSuspend
 * records the resumed result, marks state and calls emit again with 0 and this object.
 */
package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$IntStateFlowCollector;

/** @noinspection rawtypes*/
public final class IntStateCollectorEmitCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public IntStateCollectorEmitCont(KneeFlowCollector$IntStateFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, is returned as-is.
        return collector.emit(0, this);
    }

    public final KneeFlowCollector$IntStateFlowCollector collector;

}
