/*
 * Continuation for a suspended emit on a KneeFlowCollector$LongFlowCollector; invokeSuspend stores
 * the result, sets state's top bit and calls emit again with 0L and itself.
 */
package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$LongFlowCollector;

/** @noinspection rawtypes*/
public final class LongCollectorEmitCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    /**
     * Top bit set on resume, lower bits kept: 2 becomes -2147483646.
     */
    public int state;

    public LongCollectorEmitCont(KneeFlowCollector$LongFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return collector.emit(0L, this);
    }

    public final KneeFlowCollector$LongFlowCollector collector;
}
