/*
 * Continuation for PlaylistQueryService.syncPlaylistMusic that keeps a Playlist, two Lists, a Set
 * of existing ids, a playlist id, the resumed value and the step label while the sync is
 * suspended.
 */
package app.album;

import playlist.Playlist;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Set;

public final class SetSyncContinuation extends ContinuationImpl {
    public Playlist playlist;
    public List musicIds;
    public List paths;
    public Set existingIds;
    public long playlistId;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public SetSyncContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncPlaylistMusic with null arguments and this object, so the method gets the
        // saved lists, set and label back.
        return this.repository.syncPlaylistMusic(null, null, this);
    }
}
