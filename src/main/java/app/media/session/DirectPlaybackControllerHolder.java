package app.media.session;

import app.logging.LoggingKt;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 持有直连的播放 controller 及其 owner。
 *
 * 只有 owner 与 controller 都匹配时才解除绑定。
 *
 * The controller is the direct playback controller (android.support.v4.media.u52c_2, kind 17 or 16) of
 * the service that owns the session (ZeroMusicService, or ZeroMediaSessionService in compat mode).
 */
public final class DirectPlaybackControllerHolder {
    public final Logger logger = LoggingKt.logger(this);
    public volatile String owner;
    public volatile Object controller;

    /**
     * Returns null before attach or after detach, and callers must then drop the command. The
     * warning names the dropped action.
     */
    public final Object getController(String action) {
        Object value = controller;
        if (value == null) {
            logger.warn("Ignore playback command before direct controller attach: {}", action);
        }
        return value;
    }

    public final void detachController(String fragmentUuid, Object controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        // Compared by identity, not equals. Only the exact instance held for this owner is
        // released.
        if (Intrinsics.areEqual(owner, fragmentUuid) && this.controller == controller) {
            owner = null;
            this.controller = null;
            logger.info("Detach direct playback controller owner={}", fragmentUuid);
        }
    }
}
