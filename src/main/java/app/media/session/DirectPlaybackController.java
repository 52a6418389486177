package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;

/**
 * The direct playback controller that a running service hands to DirectPlaybackControllerHolder
 * (the tree's merged android.support.v4.media.u52c_2, kinds 16 and 17, whose file holds other
 * parts' bodies). ׯ is the kind: 16 drives ZeroMediaSessionService (compat mode), any other kind
 * ZeroMusicService; ؠ is that service. Screens dispatch pause, previous and next on the kind
 * themselves; play and seek go through here.
 */
public final class DirectPlaybackController {
    public final int ׯ;
    public final Object ؠ;

    public DirectPlaybackController(int kind, Object service) {
        this.ׯ = kind;
        this.ؠ = service;
    }

    /** Play: the service asks for the audio focus first and ignores the command on an empty queue. */
    public final void ރ() {
        if (this.ׯ == 16) {
            ((ZeroMediaSessionService) this.ؠ).playIfReady();
        } else {
            ((ZeroMusicService) this.ؠ).play();
        }
    }

    /** Seek the loaded song to position (ms), as the session's onSeekTo does. */
    public final void އ(long position) {
        if (this.ׯ == 16) {
            ((ZeroMediaSessionService) this.ؠ).getPlayer().getPlayer().seekTo(position);
        } else {
            ((ZeroMusicService) this.ؠ).getPlayerController().getPlayer().seekTo(position);
        }
    }
}
