/*
 * Holds the suspended state of an emit call on a MappingCollector. On resume, invokeSuspend
 * records the result and calls emit again with this object.
 */
package playlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(MappingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumption, so emit continues from the saved label
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
