/*
 * Continuation frame for collect on a KneeStateFlow$StringStateFlow. On resumption it stores the
 * outcome in result, flags label and re-enters collect with itself.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import callemex.coroutine.flow.KneeStateFlow$StringStateFlow;

public final class StringStateFlowCollect extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowCollector collector;
    public final KneeStateFlow$StringStateFlow flow;

    /**
     * The super call links this frame to the caller's continuation, whose context it shares and
     * which resumes after collect finishes.
     */
    public StringStateFlowCollect(final KneeStateFlow$StringStateFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
