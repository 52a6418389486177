/*
 * Holds the state that PlaybackStatsRepository.updateMetadata needs across a suspension: a
 * MusicInfo, a Playlist, the value it resumed with and an integer label for the step reached.
 */
package app.album;

import playlist.Playlist;
import app.model.MusicInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumCacheContinuation extends ContinuationImpl {
    public MusicInfo musicInfo;
    public Playlist playlist;
    public Object result;
    public int label;
    public final PlaybackStatsRepository repository;

    public AlbumCacheContinuation(PlaybackStatsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateMetadata with null arguments and this object as its continuation, so
        // that call receives the stored fields, result and flagged label.
        return this.repository.updateMetadata(null, null, this);
    }
}
