/*
 * Holds the state of a suspended MappingCollector.emit call so that it can resume. invokeSuspend
 * stores the resumed result in name, marks timestamp, and calls emit again with this object
 * instead of a value.
 */
package app.album;

import flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object name;
    public int timestamp;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.name = obj;
        MappingCollector mappingCollector = this.collector;
        int i = Integer.MIN_VALUE;
        // Setting the top bit tells emit that this is a resumption and not a fresh call.
        int i2 = this.timestamp | i;
        this.timestamp = i2;
        return mappingCollector.emit(null, this);
    }
}
