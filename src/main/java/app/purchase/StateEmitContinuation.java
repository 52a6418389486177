/*
 * Continuation for a suspended MappingCollector.emit call. It records the resume value and flags
 * label with its top bit. It then re-enters emit with a null value, so the collector can continue
 * using this same frame.
 */
package app.purchase;

import kotlin.coroutines.Continuation;

import playlist.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public StateEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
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
