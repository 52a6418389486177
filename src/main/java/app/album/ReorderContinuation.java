/*
 * Holds the state of a suspended PlaybackStatsRepository.refresh call, including a Mutex held
 * across the suspension. On resume, invokeSuspend stores the result in transform, sets the top bit
 * of overlay to flag a resumption, and re-enters refresh with this object.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ReorderContinuation extends ContinuationImpl {
    public Mutex frame;
    public int overlay;
    public final PlaybackStatsRepository repository;
    public int timestamp;
    public Object transform;

    public ReorderContinuation(PlaybackStatsRepository playbackStatsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playbackStatsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.transform = obj;
        PlaybackStatsRepository playbackStatsRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.overlay | i;
        this.overlay = i2;
        return playbackStatsRepository.refresh(this);
    }
}
