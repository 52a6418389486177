/*
 * Continuation for a suspended emit on a KneeFlowCollector$StringFlowCollector; invokeSuspend
 * stores the resumed result, marks state and calls emit again with null and itself.
 */
package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$StringFlowCollector;

public final class StringCollectorEmitCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public StringCollectorEmitCont(KneeFlowCollector$StringFlowCollector collector, kotlin.coroutines.Continuation completion) {

        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // emit's return, suspension marker or not, goes straight back.
        return collector.emit(null, this);
    }

    public final KneeFlowCollector$StringFlowCollector collector;

}
