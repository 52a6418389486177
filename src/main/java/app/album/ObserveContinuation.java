/*
 * Holds the state of a suspended PlaybackStatsRepository.computePublishTime call, keeping two
 * longs across the suspension. On resume, invokeSuspend stores the result in timestamp, sets the
 * top bit of nullResult to flag a resumption, and re-enters computePublishTime with this object.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public long config;
    public long field;
    public int nullResult;
    public final PlaybackStatsRepository repository;
    public Object timestamp;

    public ObserveContinuation(PlaybackStatsRepository playbackStatsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playbackStatsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.timestamp = obj;
        PlaybackStatsRepository playbackStatsRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.nullResult | i;
        this.nullResult = i2;
        return playbackStatsRepository.computePublishTime(this);
    }
}
