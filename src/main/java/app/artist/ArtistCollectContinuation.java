/*
 * Continuation frame for a collector's emit: it holds the resumed result and loops back into emit
 * so the suspended call can carry on.
 */
package app.artist;

import kotlinx.coroutines.flow.u799_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ArtistCollectContinuation extends ContinuationImpl {
    public Object result;
    public final u799_2 this$0;
    public int label;

    public ArtistCollectContinuation(u799_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // A null value is passed because emit, finding the resumed bit set, takes its state from
        // this frame.
        return this.this$0.emit(null, this);
    }
}
