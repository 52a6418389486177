/*
 * Continuation for PlaylistQueryService.reindexPlaylistMusic that keeps a SongStore, the resumed
 * value and the step label while that call is suspended.
 */
package app.album;

import app.artist.data.SongStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public SongStore songStore;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public ItemContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls reindexPlaylistMusic again with a null argument and this object, so it gets the
        // stored fields back.
        return this.repository.reindexPlaylistMusic(null, this);
    }
}
