/*
 * Continuation frame for emit on a KneeMutableStateFlow$SetStringMutableStateFlow. On resumption
 * it stores the outcome, flags label and calls emit again with this frame.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import callemex.coroutine.flow.KneeMutableStateFlow$SetStringMutableStateFlow;

/**
 * Unlike the collect frames, it keeps no collector field, only result, label and the flow.
 */
public final class SetStringMutableFlowEmit extends ContinuationImpl {

    public Object result;
    public int label;
    public final KneeMutableStateFlow$SetStringMutableStateFlow flow;

    public SetStringMutableFlowEmit(final KneeMutableStateFlow$SetStringMutableStateFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
