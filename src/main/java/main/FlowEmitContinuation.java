/*
 * Keeps the suspended state of a MappingCollector.emit call: the collector, the last resume result
 * and a label. When resumed, it calls emit again with a null value and itself.
 */
package main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import playlist.MappingCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    /**
     * Collector whose emit call this continuation resumes.
     */
    public final MappingCollector flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering emit.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }

    public FlowEmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
}
