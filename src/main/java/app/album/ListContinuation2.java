package app.album;

import coroutine.internal.ContinuationImpl;
import java.util.ArrayList;

/**
 * Saved state of addMusicsById: the list and the target playlist id.
 */
public final class ListContinuation2 extends ContinuationImpl {
    public ArrayList list;
    public long playlistId;
    public Object result;
    public int label;
    public final PlaylistRepository repository;

    public ListContinuation2(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters addMusicsById with this object, which carries the state.
        return this.repository.addMusicsById(null, null, this);
    }
}
