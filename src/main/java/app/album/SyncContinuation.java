/*
 * Holds the state of a suspended PlaybackStatsRepository.updateStats call, keeping a Mutex, a
 * repository reference, a count and two longs across suspensions. On resume, invokeSuspend stores
 * the result in timestamp, sets the top bit of loaders to flag a resumption, and re-enters
 * updateStats with this object.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncContinuation extends ContinuationImpl {
    public int loaders;
    public long memory;
    public Mutex mutex;
    public long capture;
    public PlaybackStatsRepository savedRepository;
    public int savedCount;
    public final PlaybackStatsRepository repository;
    public Object timestamp;

    public SyncContinuation(PlaybackStatsRepository playbackStatsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playbackStatsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.timestamp = obj;
        PlaybackStatsRepository playbackStatsRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.loaders | i;
        this.loaders = i2;
        return playbackStatsRepository.updateStats(this);
    }
}
