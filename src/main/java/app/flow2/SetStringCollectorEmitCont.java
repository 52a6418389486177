/*
 * Continuation for a suspended emit on a KneeFlowCollector$SetStringFlowCollector; invokeSuspend
 * stores the resumed result, marks state and calls emit again with null and this object.
 */
package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$SetStringFlowCollector;

/** @noinspection rawtypes*/
public final class SetStringCollectorEmitCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    /**
     * Only the sign bit changes on resume: 3 becomes -2147483645.
     */
    public int state;

    public SetStringCollectorEmitCont(KneeFlowCollector$SetStringFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

    public final KneeFlowCollector$SetStringFlowCollector collector;

}
