package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.playback4.PlaybackState;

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
        // PlayerState.stop stops the active player and its progress, unloads the song and publishes
        // an idle state with zero positions, before the queue is cleared.
        player.stop(true, false);
        Object clearQueue = controller.clearQueue(flowCollector);
        // Passes the suspended marker through if clearQueue suspends; otherwise returns Unit.
        return clearQueue == CoroutineSingletons.COROUTINE_SUSPENDED ? clearQueue : Unit.INSTANCE;
    }
}
