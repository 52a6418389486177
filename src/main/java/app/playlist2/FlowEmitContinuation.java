/*
 * Holds the saved frame for resuming emit on the given u795_2. It keeps only the resume value in
 * result and the resume point in label.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.u795_2;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final u795_2 flow;

    public FlowEmitContinuation(u795_2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit reads its state from this frame and not from
        // the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
