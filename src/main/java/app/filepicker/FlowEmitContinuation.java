/*
 * Holds the resume state of a suspended emit call on a u799_2 collector: result keeps the resumed
 * value, and label keeps the step to continue from.
 */
package app.filepicker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.u799_2;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final u799_2 collector;

    public FlowEmitContinuation(u799_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before emit runs again with a null value and this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
