/*
 * Keeps the resume point of a collector's emit: resuming saves the delivered value into result,
 * ORs Integer.MIN_VALUE into state, then calls emit on the same collector again, passing null and
 * itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.u795_2;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final u795_2 collector;
    public Object result;
    public int state;

    public FlowEmitContinuation(u795_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
