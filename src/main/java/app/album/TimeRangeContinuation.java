/*
 * Continuation for PlaybackStatsRepository.addDuration that keeps a day, a duration in
 * milliseconds, the resumed value and the step label across a suspension.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeRangeContinuation extends ContinuationImpl {
    public long day;
    public long durationMs;
    public Object result;
    public int label;
    public final PlaybackStatsRepository repository;

    public TimeRangeContinuation(PlaybackStatsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Zeros go in as the two long arguments, while the day and duration stored on this object
        // travel with it.
        return this.repository.addDuration(0L, 0L, this);
    }
}
