/*
 * Holds the state of a suspended PlaybackStatsRepository.getDailyDuration call, keeping two longs
 * across the suspension. invokeSuspend saves the resumed result in timestamp, sets the top bit of
 * nullSaver to mark a resumption, and calls getDailyDuration again with this object.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public long config;
    public long field;
    public int nullSaver;
    public final PlaybackStatsRepository repository;
    public Object timestamp;

    public TimestampContinuation(PlaybackStatsRepository playbackStatsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playbackStatsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.timestamp = obj;
        PlaybackStatsRepository playbackStatsRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.nullSaver | i;
        this.nullSaver = i2;
        return playbackStatsRepository.getDailyDuration(0L, this);
    }
}
