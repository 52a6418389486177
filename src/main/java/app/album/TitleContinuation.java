/*
 * Continuation for PlaylistQueryService.addMusicByPath that keeps a path String, a playlist id,
 * the resumed value and the step label while that call waits.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleContinuation extends ContinuationImpl {
    public String path;
    public long playlistId;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public TitleContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls addMusicByPath again with null arguments and this object, so it receives the
        // stored result and flagged label.
        return this.repository.addMusicByPath(null, null, this);
    }
}
