/*
 * Holds the suspended state of an emit call on a u795_2 collector. On resume, invokeSuspend stores
 * the result and calls emit again with this object.
 */
package playlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.u795_2;

public final class EmitContinuation extends ContinuationImpl {
    public final u795_2 collector;
    public int label;
    public Object result;

    public EmitContinuation(u795_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumption, so emit reuses this state and its label
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
