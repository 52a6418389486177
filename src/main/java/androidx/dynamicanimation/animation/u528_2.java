package androidx.dynamicanimation.animation;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;

/**
 * Merged runnables of the app (R8, in a library package): kind picks the body, target is what it
 * works on. Kinds 8 and 9: the headset button's clicks, counted by MediaSessionCallback for 300 ms,
 * for ZeroMediaSessionService (8) and ZeroMusicService (9): one click plays or pauses, two go to
 * the next song, three or more to the previous one.
 */
public final class u528_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u528_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: run8(); return;
            case 9: run9(); return;
            default: throw new IllegalArgumentException("u528_2 kind " + kind);
        }
    }

    private void run8() {
        ZeroMediaSessionService service = (ZeroMediaSessionService) target;
        int clicks;
        synchronized (service.lock) {
            clicks = service.hookClickCount;
            service.hookClickCount = 0;
            service.pendingHookTask = null;
        }
        if (clicks == 1) {
            if (service.getSessionHolder().isPlaying()) {
                service.releaseAfterFlush("headset hook pause");
            } else {
                service.playIfReady();
            }
        } else if (clicks == 2) {
            service.skipToNext();
        } else if (clicks > 2) {
            service.skipToPrevious();
        }
    }

    private void run9() {
        ZeroMusicService service = (ZeroMusicService) target;
        int clicks;
        synchronized (service.lock) {
            clicks = service.hookClickCount;
            service.hookClickCount = 0;
            service.pendingHookTask = null;
        }
        if (clicks == 1) {
            if (service.getPlayerBridge().isPlaying()) {
                ZeroMusicService.pause$default(service, "headset hook pause", 2);
            } else {
                service.play();
            }
        } else if (clicks == 2) {
            service.skipToNext();
        } else if (clicks > 2) {
            service.skipToPrevious();
        }
    }
}
