/*
 * Adapts an emit action into a FlowCollector by passing each emitted value and the continuation to
 * the action. The suspension marker is returned unchanged, and any other result becomes Unit.
 */
package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.flow.FlowCollector;

import basics.UnitValue;
import coroutinecontext.ContinuationHandle;
import suspendfunctions.EmitAction;
import suspendfunctions.EmitLambda;
import suspension.SuspendMarkers;

public final class u790 implements FlowCollector {
    public final EmitAction upstream;

    public u790(EmitLambda action) {
        this.upstream = action;
    }

    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        Object result = this.upstream.handle(value, continuation);
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
