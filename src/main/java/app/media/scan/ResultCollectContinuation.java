/*
 * Resumption object for MappingCollector.emit. On resume it keeps the incoming result, flags the
 * re-entry in label and hands itself back to emit.
 */
package app.media.scan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import playlist.MappingCollector;

public final class ResultCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultCollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    public final MappingCollector collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells emit that this continuation is resuming, so the same object
        // is reused.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
