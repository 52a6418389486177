/*
 * Continuation for PlaylistQueryService.addMusicsDeduped that keeps an ArrayList, a playlist id,
 * the resumed value and the step label from suspension to resumption.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ListContinuation2 extends ContinuationImpl {
    public ArrayList list;
    public long playlistId;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public ListContinuation2(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters addMusicsDeduped with null arguments and this object as its continuation, so
        // the call receives the saved state.
        return this.repository.addMusicsDeduped(null, null, this);
    }
}
