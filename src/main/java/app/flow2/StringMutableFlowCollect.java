/*
 * Continuation frame for collect on a KneeMutableStateFlow$StringMutableStateFlow. Each resumption
 * stores the outcome in result, flags label and re-enters collect with this frame.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeMutableStateFlow$StringMutableStateFlow;

public final class StringMutableFlowCollect extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowCollector collector;
    public final KneeMutableStateFlow$StringMutableStateFlow flow;

    public StringMutableFlowCollect(final KneeMutableStateFlow$StringMutableStateFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The value collect returns, whether a result or the suspension marker, is returned to
        // resumeWith unchanged.
        return flow.collect(null, this);
    }
}
