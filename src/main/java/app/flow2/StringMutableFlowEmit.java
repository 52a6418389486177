/*
 * Continuation frame for emit on a KneeMutableStateFlow$StringMutableStateFlow. On resumption it
 * saves the outcome, flags label and calls emit again with this frame.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import callemex.coroutine.flow.KneeMutableStateFlow$StringMutableStateFlow;

public final class StringMutableFlowEmit extends ContinuationImpl {

    public Object result;
    public int label;
    public final KneeMutableStateFlow$StringMutableStateFlow flow;

    public StringMutableFlowEmit(final KneeMutableStateFlow$StringMutableStateFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // emit gets null as the value argument, and its return value, possibly the suspension
        // marker, goes back unchanged.
        return flow.emit(null, this);
    }
}
