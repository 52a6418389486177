/*
 * Turns media session transport callbacks and media button intents into calls on one of two
 * playback services. Each callback switches on mode and casts the service, so mode must match the
 * service passed in. Pause and stop go to releaseAfterFlush on the session service and to
 * pause$default on the music service, while play, skips and seeks go to each service's own player.
 * Button intents are unpacked to a KeyEvent, gated by the btControl setting, acted on only at the
 * first key-down, debounced for the headset hook through a delayed runnable, and logged with a
 * note.
 */
package app.media.session;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;

/**
 * Session callback shared by both services: mode 0 drives a {@link ZeroMediaSessionService},
 * any other mode drives a {@link ZeroMusicService}.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {

    /**
     * Every callback casts service according to this value, so a mismatch throws
     * ClassCastException on the first callback.
     */
    public final int mode;
    public final Service service;

    public MediaSessionCallback(Service service, int mode) {
        super();
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onPlay() {
        // The session service starts playback only through playIfReady, whereas the music service
        // calls play directly.
        switch (mode) {
            case 0:
                ((ZeroMediaSessionService) service).playIfReady();
                return;
            default:
                ((ZeroMusicService) service).play();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (mode) {
            case 0:
                ((ZeroMediaSessionService) service).releaseAfterFlush("transport stop");
                return;
            default:
                // On the music service a transport stop is a pause, the same as onPause apart from
                // the text.
                ZeroMusicService.pause$default((ZeroMusicService) service, "transport stop", 2);
                return;
        }
    }

    @Override
    public final void onPause() {
        switch (mode) {
            case 0:
                ((ZeroMediaSessionService) service).releaseAfterFlush("transport pause");
                return;
            default:
                ZeroMusicService.pause$default((ZeroMusicService) service, "transport pause", 2);
                return;
        }
    }

    @Override
    public final void onSeekTo(long pos) {
        switch (mode) {
            case 0:
                ((ZeroMediaSessionService) service).getPlayer().getPlayer().seekTo(pos);
                return;
            default:
                ((ZeroMusicService) service).getPlayerController().getPlayer().seekTo(pos);
                return;
        }
    }

    @Override
    public final boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        switch (mode) {
            case 0:
                return handleSessionMediaButton(mediaButtonEvent);
            default:
                return handleMusicMediaButton(mediaButtonEvent);
        }
    }

    @Override
    public final void onSkipToNext() {
        switch (mode) {
            case 0:
                ((ZeroMediaSessionService) service).skipToNext();
                return;
            default:
                ((ZeroMusicService) service).skipToNext();
                return;
        }
    }

    @Override
    public final void onSkipToQueueItem(long id) {
        switch (mode) {
            case 0: {
                ZeroMediaSessionService sessionService = (ZeroMediaSessionService) service;
                // The jump happens only once audio focus is granted; if focus is refused the
                // request is dropped without playing.
                if (sessionService.requestAudioFocus("skip to queue item")) {
                    // The queue item id is narrowed to int and used as the queue index, so an id
                    // beyond the int range wraps.
                    sessionService.getPlayer().playAt((int) id);
                }
                return;
            }
            default: {
                ZeroMusicService musicService = (ZeroMusicService) service;
                if (musicService.requestAudioFocus("skip to queue item")) {
                    musicService.getPlayerController().playAt((int) id);
                }
                return;
            }
        }
    }

    @Override
    public final void onSkipToPrevious() {
        switch (mode) {
            case 0:
                ((ZeroMediaSessionService) service).skipToPrevious();
                return;
            default:
                ((ZeroMusicService) service).skipToPrevious();
                return;
        }
    }

    /**
     * API 33 added the typed getParcelableExtra; older releases take the untyped extra and check
     * its type, so a wrong type yields null just as a missing extra does.
     */
    private static KeyEvent keyEventOf(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("android.intent.extra.KEY_EVENT", KeyEvent.class);
        }
        Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        if (parcelableExtra instanceof KeyEvent) {
            return (KeyEvent) parcelableExtra;
        }
        return null;
    }

    private boolean handleSessionMediaButton(Intent intent) {
        ZeroMediaSessionService sessionService = (ZeroMediaSessionService) service;
        KeyEvent event = keyEventOf(intent);
        // Without a KeyEvent the intent is reported unhandled with false; every other path returns
        // true, even for ignored keys.
        if (event == null) {
            sessionService.logger.warn("Session service media button missing KeyEvent action={}, btControl={}, hasAudioFocus={}",
                    intent.getAction(), sessionService.getSettings().btControl.getValue(),
                    Boolean.valueOf(sessionService.hasAudioFocus));
            return false;
        }
        // Read once and reused for both the decision and the log line; unboxing in the check
        // throws if the setting holds null.
        Boolean btControl = (Boolean) sessionService.getSettings().btControl.getValue();
        String note;
        if (!btControl) {
            note = "ignored because btControl=false";
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    // Count the click and reschedule the delayed headset hook handler.
                    synchronized (sessionService.lock) {
                        // Each press cancels the pending runnable and posts a new one 300 ms out,
                        // so three presses 100 ms apart raise the count by three and leave one
                        // runnable firing 300 ms after the last press.
                        sessionService.hookClickCount++;
                        androidx.dynamicanimation.animation.u528_2 pending = sessionService.pendingHookTask;
                        if (pending != null) {
                            // Without this removal earlier posts would still fire, running the
                            // delayed handler once per press.
                            sessionService.mainHandler.removeCallbacks(pending);
                        }
                        androidx.dynamicanimation.animation.u528_2 runnable =
                                new androidx.dynamicanimation.animation.u528_2(8, sessionService);
                        sessionService.pendingHookTask = runnable;
                        sessionService.mainHandler.postDelayed(runnable, 300L);
                        note = "headset hook pending";
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY: {
                    // Sampled before playIfReady so the note can tell a redundant play from one
                    // that started playback.
                    boolean wasPlaying = sessionService.getSessionHolder().isPlaying();
                    sessionService.playIfReady();
                    note = wasPlaying ? "MEDIA_PLAY while already PLAYING" : "play";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    sessionService.releaseAfterFlush("media key pause");
                    note = "pause";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // The toggle decides from the holder's playing state at the moment of the key
                    // press.
                    if (sessionService.getSessionHolder().isPlaying()) {
                        sessionService.releaseAfterFlush("media key toggle pause");
                    } else {
                        sessionService.playIfReady();
                    }
                    note = "toggle";
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    sessionService.releaseAfterFlush("media key stop");
                    note = "stop";
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    sessionService.skipToNext();
                    note = "next";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    sessionService.skipToPrevious();
                    note = "previous";
                    break;
                // Unknown keys do nothing but still return true, so the event counts as handled.
                default:
                    note = "unhandled media key";
                    break;
            }
        } else {
            note = "logged only";
        }
        // isPlaying is read again after the action ran, so the log shows the state seen after the
        // key took effect.
        sessionService.logger.debug("Session service media button keyCode={}, action={}, repeat={}, isPlaying={}, hasAudioFocus={}, btControl={}, note={}",
                Integer.valueOf(event.getKeyCode()), Integer.valueOf(event.getAction()),
                Integer.valueOf(event.getRepeatCount()),
                Boolean.valueOf(sessionService.getSessionHolder().isPlaying()),
                Boolean.valueOf(sessionService.hasAudioFocus), btControl, note);
        return true;
    }

    /**
     * Same flow as handleSessionMediaButton, but actions go to the music service and its player
     * bridge; compatMode is read only for the logs and does not change which keys act.
     */
    private boolean handleMusicMediaButton(Intent intent) {
        ZeroMusicService musicService = (ZeroMusicService) service;
        KeyEvent event = keyEventOf(intent);
        if (event == null) {
            musicService.logger.warn("MediaSession.onMediaButtonEvent missing KeyEvent action={}, btControl={}, compatMode={}, hasAudioFocus={}",
                    intent.getAction(), musicService.getSettings().btControl.getValue(),
                    musicService.getSettings().mediaSessionCompatMode.getValue(),
                    Boolean.valueOf(musicService.hasAudioFocus));
            return false;
        }
        Boolean btControl = (Boolean) musicService.getSettings().btControl.getValue();
        Boolean compatMode = (Boolean) musicService.getSettings().mediaSessionCompatMode.getValue();
        String note;
        if (!btControl) {
            note = "ignored because btControl=false";
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    // Count the click and reschedule the delayed headset hook handler.
                    synchronized (musicService.lock) {
                        // Shares the lock with the delayed handler; count and pending runnable
                        // must change together under it.
                        musicService.hookClickCount++;
                        androidx.dynamicanimation.animation.u528_2 pending = musicService.pendingHookTask;
                        if (pending != null) {
                            musicService.mainHandler.removeCallbacks(pending);
                        }
                        androidx.dynamicanimation.animation.u528_2 runnable =
                                new androidx.dynamicanimation.animation.u528_2(9, musicService);
                        musicService.pendingHookTask = runnable;
                        musicService.mainHandler.postDelayed(runnable, 300L);
                        note = "headset hook pending";
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY: {
                    // Sampled before play so the note can flag a play key pressed while already
                    // playing.
                    boolean wasPlaying = musicService.getPlayerBridge().isPlaying();
                    musicService.play();
                    note = wasPlaying ? "MEDIA_PLAY while already PLAYING" : "play";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    ZeroMusicService.pause$default(musicService, "media key pause", 2);
                    note = "pause";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    if (musicService.getPlayerBridge().isPlaying()) {
                        ZeroMusicService.pause$default(musicService, "media key toggle pause", 2);
                    } else {
                        musicService.play();
                    }
                    note = "toggle";
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    // A media stop key pauses rather than stopping, matching onStop for this
                    // service.
                    ZeroMusicService.pause$default(musicService, "media key stop", 2);
                    note = "stop";
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    musicService.skipToNext();
                    note = "next";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    musicService.skipToPrevious();
                    note = "previous";
                    break;
                default:
                    note = "unhandled media key";
                    break;
            }
        } else {
            note = "logged only";
        }
        musicService.logger.debug("MediaSession.onMediaButtonEvent keyCode={}, action={}, repeat={}, isPlaying={}, hasAudioFocus={}, btControl={}, compatMode={}, note={}",
                Integer.valueOf(event.getKeyCode()), Integer.valueOf(event.getAction()),
                Integer.valueOf(event.getRepeatCount()),
                Boolean.valueOf(musicService.getPlayerBridge().isPlaying()),
                Boolean.valueOf(musicService.hasAudioFocus), btControl, compatMode, note);
        return true;
    }
}
