/*
 * State for one suspended MappingCollector.emit call. On resumption, the result is saved, the
 * label is flagged, and emit runs again with this object passed as its continuation.
 */
package app.setting2;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MappingCollector.emit
public final class FileNameContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public FileNameContinuation3(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Only the sign bit changes, so label 0 becomes 0x80000000 and the lower bits stay as they
        // were.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
