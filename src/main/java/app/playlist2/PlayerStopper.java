package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.playback4.PlaybackState;
import app.player.PlayerUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.u79c_2;

/**
 * Tears down the player and empties the queue.
 */
public final class PlayerStopper {

    @NonNull
    public final PlayerState player;
    @NonNull
    public final PlayQueueRepository controller;

    public PlayerStopper(@NonNull PlayerState player, @NonNull PlayQueueRepository context) {
        this.player = player;
        this.controller = context;
    }

    // Stops and resets the player, then clears the queue.
    @Nullable
    public final Object stop2(@NonNull u79c_2 flowCollector) {
        // Flags and jobs go first, so no running work touches the player while it is being torn
        // down.
        player.setFlags(false, false);
        player.cancelJobs();
        Job job = player.job;
        if (job != null) {
            Job.DefaultImpls.cancel$default(job, null, 1, null);
        }
        player.currentSource = null;
        player.stateFlow.setValue(null);
        PlayerUtils playerUtils = (PlayerUtils) ((Lazy) player.viewModelHolder).getValue();
        playerUtils.currentTarget = null;
        // stop is called before release, and the player is not used again in this method after
        // release.
        player.getPlayer().stop();
        player.getPlayer().release();
        player.resetState();
        // Publishes an idle state with zero positions before the queue is cleared.
        player.playbackFlow.setValue(new PlaybackState(false, null, 0L, 0L));
        Object clearQueue = controller.clearQueue(flowCollector);
        // Passes the suspended marker through if clearQueue suspends; otherwise returns Unit.
        return clearQueue == CoroutineSingletons.COROUTINE_SUSPENDED ? clearQueue : Unit.INSTANCE;
    }
}
