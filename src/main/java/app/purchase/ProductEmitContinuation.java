/*
 * Continuation holding the collector and resume state for emit. On resume it saves the result and
 * ORs Integer.MIN_VALUE into label. It then calls the collector's emit again with null and this
 * frame.
 */
package app.purchase;

import kotlin.coroutines.Continuation;

import playlist.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public ProductEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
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
