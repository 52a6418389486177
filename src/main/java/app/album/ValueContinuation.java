/*
 * Continuation for PlaylistQueryService.getAllPlaylistNames that keeps only the resumed value and
 * the step label.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public ValueContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // getAllPlaylistNames takes only a continuation, so passing this object is all it needs to
        // resume.
        return this.repository.getAllPlaylistNames(this);
    }
}
