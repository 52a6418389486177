/*
 * Frame that lets a suspended emit on its collector pick up again: it stores the resumed result,
 * flags itself as resumed and calls emit once more with itself.
 */
package app.artist;

import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ArtistMusicEmitContinuation extends ContinuationImpl {
    public final u795_2 collector;
    public Object result;
    public int label;

    public ArtistMusicEmitContinuation(u795_2 collectorLambda, Continuation continuation) {
        super(continuation);
        this.collector = collectorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Emit reads its progress from this frame, so the null value passed here does not replace
        // any item.
        return this.collector.emit(null, this);
    }
}
