/*
 * Continuation for PlaylistQueryService.addMusics that keeps a List, a playlist id, the resumed
 * value and the step label while that call waits.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListSyncContinuation extends ContinuationImpl {
    public List list;
    public long playlistId;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public ListSyncContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls addMusics again with null arguments and this object, so it receives the stored
        // result and flagged label.
        return this.repository.addMusics(null, null, this);
    }
}
