/*
 * Continuation for PlaylistQueryService.insertMusicRefs that keeps an ArrayList, a playlist id,
 * the resumed value and the step label between suspending and resuming that call.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ArrayListContinuation extends ContinuationImpl {
    public ArrayList list;
    public long playlistId;
    public Object result;
    public int label;
    public final PlaylistQueryService repository;

    public ArrayListContinuation(PlaylistQueryService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling insertMusicRefs again with null arguments and this object; what it
        // returns is either the final value or the coroutine suspension marker.
        return this.repository.insertMusicRefs(null, null, this);
    }
}
