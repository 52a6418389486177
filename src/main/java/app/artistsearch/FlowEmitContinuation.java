/*
 * Continuation frame for a suspended flow emit. It stores the value passed on resume, sets the
 * label's sign bit, and re-enters the collector's emit with itself, so emit resumes instead of
 * starting over.
 */
package app.artistsearch;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object invokeSuspend;
    public int label;

    public FlowEmitContinuation(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override // u242.Continuation
    public final Object invokeSuspend(Object result) {
        this.invokeSuspend = result;
        // Mark the label as resumed before re-entering the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
