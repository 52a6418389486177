/*
 * Resume frame for MappingCollector.emit. invokeSuspend stores the incoming result and sets the
 * sign bit of label. It then re-enters emit with a null value, handing over this object as the
 * continuation.
 */
package app.purchase;

import kotlin.coroutines.Continuation;

import playlist.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public OrderEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
