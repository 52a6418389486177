/*
 * Continuation for a suspended emit on a KneeFlowCollector$FloatFlowCollector; invokeSuspend keeps
 * the resumed result, sets the top bit of state and calls emit again with 0F and itself.
 */
package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$FloatFlowCollector;

/** @noinspection rawtypes*/
public final class FloatCollectorEmitCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int state;

    public FloatCollectorEmitCont(KneeFlowCollector$FloatFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // emit's return, suspension marker or not, goes straight back to the resuming code.
        return collector.emit(0F, this);
    }

    public final KneeFlowCollector$FloatFlowCollector collector;
}
