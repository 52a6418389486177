/*
 * Continuation for PlaylistQueryService.addMusic that keeps a name String, a Playlist, the resumed
 * value and the step label across a suspension of that call.
 */
package app.album;

import playlist.Playlist;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameLookupContinuation extends ContinuationImpl {
    public String name;
    public Playlist playlist;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public NameLookupContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters addMusic with null arguments and this object, so that call gets the saved
        // fields back.
        return this.repository.addMusic(null, null, this);
    }
}
