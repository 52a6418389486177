/*
 * Suspension frame for MappingCollector.emit. It keeps the collector and the last resume value. On
 * resume it sets label's top bit and calls emit again, passing a null value and itself as the
 * continuation.
 */
package app.purchase;

import kotlin.coroutines.Continuation;

import playlist.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public HistoryEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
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
