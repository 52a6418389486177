/*
 * Starts playback on the shared player: it resumes the loaded track if one exists, otherwise plays
 * from the queue's current position.
 */
package app.media.session;

import app.playback.PlayQueueRepository;
import app.playback.PlayerState;

import org.slf4j.Logger;

public final class PlaybackController {

    public final Logger logger;
    public final PlayerState musicCore;
    public final PlayQueueRepository queueManager;

    public PlaybackController(Logger logger, PlayerState musicCore, PlayQueueRepository queueManager) {
        this.logger = logger;
        this.musicCore = musicCore;
        this.queueManager = queueManager;
    }

    public final boolean isPlaying() {
        return this.musicCore.getPlayer().isPlaying();
    }

    public final void playOrQueue() {
        // Checks for a loaded track rather than isPlaying, so a paused track resumes instead of
        // restarting from the queue.
        if (this.musicCore.currentMusic.getValue() != null) {
            this.musicCore.play();
        } else {
            int idx = ((Number) this.queueManager.currentIndex.getValue()).intValue();
            // A negative index is clamped to the first entry; -1 becomes 0 and playAt(0) runs.
            if (idx < 0) {
                idx = 0;
            }
            Integer finalIdx = Integer.valueOf(idx);
            this.logger.info("No current music loaded, play from queue position={}", finalIdx);
            this.musicCore.playAt(idx);
        }
    }
}
