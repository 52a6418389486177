/*
 * Continuation that wraps a caller's continuation and, when resumed, keeps the resumed value and
 * calls emit on its u795_2 with a null value and itself.
 */
package storemenu;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.u795_2;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final u795_2 collector;
    public Object result;
    public int label;

    public EmitContinuation(u795_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
