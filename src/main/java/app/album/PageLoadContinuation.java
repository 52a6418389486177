/*
 * Continuation for PlaybackStatsRepository.recordPlayback that keeps a PlaybackRecord, a coroutine
 * Mutex, two long times, a boolean flag, two int counts, the resumed value and the step label
 * until that call resumes.
 */
package app.album;

import app.playback3.PlaybackRecord;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PageLoadContinuation extends ContinuationImpl {
    public PlaybackRecord record;
    public Mutex lock;
    public long firstTime;
    public long secondTime;
    public boolean flag;
    public int firstCount;
    public int secondCount;
    public Object result;
    public int label;
    public final PlaybackStatsRepository repository;

    public PageLoadContinuation(PlaybackStatsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters recordPlayback with a null argument and this object, so it continues with the
        // stored Mutex and values.
        return this.repository.recordPlayback(null, this);
    }
}
