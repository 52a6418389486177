package app.album;

import app.artist.data.SongStore;
import coroutine.internal.ContinuationImpl;

/**
 * Saved state of loadItem: the SongStore it reads from.
 */
public final class ItemContinuation extends ContinuationImpl {
    public SongStore songStore;
    public Object result;
    public int label;
    public final PlaylistRepository repository;

    public ItemContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadItem with this object, which carries the state.
        return this.repository.loadItem(null, this);
    }
}
