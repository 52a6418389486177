/*
 * Resumes a suspended emit on its collector by saving the resumed result and calling emit again
 * with itself as the frame.
 */
package app.artist;

import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ArtistAlbumEmitContinuation extends ContinuationImpl {
    public final u795_2 collector;
    public Object result;
    public int label;

    public ArtistAlbumEmitContinuation(u795_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed; emit checks and clears that bit to
        // continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        u795_2 playlistFlow = this.collector;
        return playlistFlow.emit(null, this);
    }
}
