/*
 * Turns Android audio focus changes into playback actions on one of two services, chosen by the
 * index given at construction. Both branches follow one scheme. On a transient loss, focus is
 * marked lost, playback is flushed or stopped, and a resume flag is set if anything was playing.
 * On a permanent loss, the flag is cleared and focus is abandoned. On a gain, focus is marked
 * held, and playback resumes only if the flag was set. Other focus codes change nothing beyond the
 * log line.
 */
package app.media.session;

import android.media.AudioManager;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;



/**
 * 音频焦点回调：index 0 转给 ZeroMediaSessionService，1 转给 ZeroMusicService，其余不用。
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Selects the branch in onAudioFocusChange, and the target must be of that branch's service
     * type or the cast fails.
     */
    public final int index;
    public final Object target;

    public AudioFocusListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        Object obj = this.target;
        switch (this.index) {
            case 0:
                ZeroMediaSessionService zeroMediaSessionService = (ZeroMediaSessionService) obj;
                zeroMediaSessionService.logger.info("Session service audio focus changed: {}", Integer.valueOf(i));
                boolean z = true;
                // In AudioManager, -3 and -2 are transient losses, -1 is the permanent loss and 1
                // is a gain.
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i == 1) {
                            zeroMediaSessionService.hasAudioFocus = true;
                            // The flag is read and cleared before acting, so one gain resumes at
                            // most once. For example, -2 while playing sets the flag, and the next
                            // 1 calls playOrQueue, while a second 1 does nothing.
                            boolean z2 = zeroMediaSessionService.isAbandoningFocus;
                            zeroMediaSessionService.isAbandoningFocus = false;
                            if (z2) {
                                zeroMediaSessionService.getSessionHolder().playOrQueue();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // The flag is cleared first, so a gain arriving after a permanent loss does
                    // not restart playback.
                    zeroMediaSessionService.isAbandoningFocus = false;
                    zeroMediaSessionService.hasAudioFocus = false;
                    zeroMediaSessionService.flushPlayback();
                    zeroMediaSessionService.abandonAudioFocus("focus loss", true);
                    return;
                }
                // Once set, the flag stays true, so a second transient loss that arrives while
                // already paused keeps the earlier playing state.
                if (!zeroMediaSessionService.getSessionHolder().isPlaying() && !zeroMediaSessionService.isAbandoningFocus) {
                    z = false;
                }
                zeroMediaSessionService.isAbandoningFocus = z;
                zeroMediaSessionService.hasAudioFocus = false;
                zeroMediaSessionService.flushPlayback();
                return;
            case 1:
                ZeroMusicService zeroMusicService = (ZeroMusicService) obj;
                // Case 1 mirrors case 0 using abandonPending, the player bridge and stopPlayer,
                // and its log line also carries the compat-mode setting.
                zeroMusicService.logger.info("Audio focus changed: {}, compatMode={}", Integer.valueOf(i), zeroMusicService.getSettings().mediaSessionCompatMode.getValue());
                boolean z3 = true;
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i == 1) {
                            zeroMusicService.hasAudioFocus = true;
                            boolean z4 = zeroMusicService.abandonPending;
                            zeroMusicService.abandonPending = false;
                            if (z4) {
                                zeroMusicService.getPlayerBridge().playOrQueue();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    zeroMusicService.abandonPending = false;
                    zeroMusicService.hasAudioFocus = false;
                    zeroMusicService.stopPlayer();
                    zeroMusicService.abandonAudioFocus("focus loss", true);
                    return;
                }
                if (!zeroMusicService.getPlayerBridge().isPlaying() && !zeroMusicService.abandonPending) {
                    z3 = false;
                }
                zeroMusicService.abandonPending = z3;
                zeroMusicService.hasAudioFocus = false;
                zeroMusicService.stopPlayer();
                return;
            default:
                // Other kinds were the media player library's own focus listener, which R8 merged
                // here; the library keeps its own copy, so nothing reaches this class with them.
                throw new IllegalArgumentException("AudioFocusListener kind " + this.index);
        }
    }
}
