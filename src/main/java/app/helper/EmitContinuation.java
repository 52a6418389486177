/*
 * Resumes a suspended emit call on the flow: when invokeSuspend is called it stores the incoming
 * result, sets the top bit of state to mark a resumption, and calls emit again with this
 * continuation.
 */
package app.helper;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final u799_2 flow;
    public int index;
    public FlowCollector collector;


    public EmitContinuation(final u799_2 observerWrapper, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = observerWrapper;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
