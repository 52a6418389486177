/*
 * Continuation for PlaylistQueryService.insertPlaylistIfNeeded that keeps a Playlist, the resumed
 * value and the step label while the call is suspended.
 */
package app.album;

import playlist.Playlist;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Playlist playlist;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public OwnerContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls insertPlaylistIfNeeded again with a null argument and this object as continuation,
        // returning its value or the suspension marker.
        return this.repository.insertPlaylistIfNeeded(null, this);
    }
}
