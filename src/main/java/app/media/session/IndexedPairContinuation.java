/*
 * Suspend combiner taking three values plus a continuation that keeps the playback state and the
 * index, drops the third value and returns both as a Pair. invoke builds a fresh instance per call
 * and runs it at once, so calls do not share the captured fields.
 */
package app.media.session;

import app.playback4.PlaybackState;

public final class IndexedPairContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public PlaybackState first;
    public int Z$0;

    public IndexedPairContinuation(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object playbackState, Object index, Object lyric, Object continuation) {
        IndexedPairContinuation pairContinuation = new IndexedPairContinuation(4, (kotlin.coroutines.Continuation) continuation);
        pairContinuation.first = (PlaybackState) playbackState;
        // The index may arrive as any Number and is narrowed to int; a null unboxes with a
        // NullPointerException.
        pairContinuation.Z$0 = ((Number) index).intValue();
        return pairContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlaybackState first = this.first;
        int index = this.Z$0;
        kotlin.ResultKt.throwOnFailure(obj);
        // The int is boxed again for the Pair; state S and index 3 give Pair(S, 3).
        return new kotlin.Pair(first, new Integer(index));
    }
}
