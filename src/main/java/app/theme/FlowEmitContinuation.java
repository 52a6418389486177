/*
 * Saves the resumed result and label so that emit on the held collector can continue after a
 * suspension.
 */
package app.theme;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.u795_2;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final u795_2 collector;
    public int label;

    public FlowEmitContinuation(u795_2 flow, Continuation completion) {
        super(completion);
        collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the label as a resumption, so emit reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
