/*
 * Continuation for PlaylistQueryService.hasUniqueMusicRefIndices that keeps only the resumed value
 * and the step label.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public ResultContinuation2(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls hasUniqueMusicRefIndices again with a null argument and this object, returning its
        // value or the suspension marker.
        return this.repository.hasUniqueMusicRefIndices(null, this);
    }
}
