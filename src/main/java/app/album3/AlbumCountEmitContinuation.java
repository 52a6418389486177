/*
 * Holds the suspended state of a flow's emit call. On resumption it stores the value, sets the
 * label's sign bit to mark re-entry, and calls emit again with itself as the frame.
 */
package app.album3;

import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumCountEmitContinuation extends ContinuationImpl {
    public final u795_2 $flow;
    public Object result;
    public int label;

    public AlbumCountEmitContinuation(u795_2 flow, Continuation completion) {
        super(completion);
        this.$flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$flow.emit(null, this);
    }
}
