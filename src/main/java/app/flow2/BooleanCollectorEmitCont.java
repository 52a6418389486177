/*
 * Continuation for a suspended emit on a KneeFlowCollector$BooleanFlowCollector; when resumed,
 * invokeSuspend stores the result, marks state and calls emit again with false and itself.
 */
package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$BooleanFlowCollector;

/** @noinspection rawtypes*/
public final class BooleanCollectorEmitCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public BooleanCollectorEmitCont(KneeFlowCollector$BooleanFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, is returned as-is to the resuming
        // machinery.
        return collector.emit(false, this);
    }

    public final KneeFlowCollector$BooleanFlowCollector collector;

}
