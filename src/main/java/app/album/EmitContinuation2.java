/*
 * Continuation for the emit method of the flow collector, keeping only the resumed value and a
 * step label.
 */
package app.album;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.u799_2 collector;

    public EmitContinuation2(kotlinx.coroutines.flow.u799_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Emits a null value with this object as continuation, so emit picks up the stored result
        // and flagged label.
        return this.collector.emit(null, this);
    }
}
