/*
 * Keeps the suspended state of an emit call on a u795_2 collector and resumes it by calling emit
 * again with itself.
 */
package app.player3;

import kotlinx.coroutines.flow.u795_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * emit 的挂起续体
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final u795_2 collector;

    public FlowEmitContinuation(u795_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        // Passes null as the emitted value and returns emit's result as is, COROUTINE_SUSPENDED
        // included.
        return this.collector.emit(null, this);
    }
}
