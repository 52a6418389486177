/*
 * Continuation for PlaybackStatsRepository.refreshCurrentDay that keeps a day number, a second
 * repository reference, the resumed value and the step label between suspension and resumption.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {
    public long day;
    public PlaybackStatsRepository savedRepository;
    public Object result;
    public int label;
    public final PlaybackStatsRepository repository;

    public PageSaveContinuation(PlaybackStatsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // refreshCurrentDay takes only a continuation, so this object alone carries the state it
        // resumes with.
        return this.repository.refreshCurrentDay(this);
    }
}
