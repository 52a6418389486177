package app.media.session;

import log.Logger;

import logging.Logger2;

import runtime.Intrinsics;

/**
 * 持有直连的播放 controller 及其 owner。
 *
 * 只有 owner 与 controller 都匹配时才解除绑定。
 */
public final class DirectPlaybackControllerHolder {
    public final Logger2 logger = Logger.getLogger(this);
    public volatile String owner;
    public volatile android.support.v4.media.u52c_2 controller;

    /**
     * Returns null before attach or after detach, and callers must then drop the command. The
     * warning names the dropped action.
     */
    public final android.support.v4.media.u52c_2 getController(String action) {
        android.support.v4.media.u52c_2 value = controller;
        if (value == null) {
            logger.warn("Ignore playback command before direct controller attach: {}", action);
        }
        return value;
    }

    public final void detachController(String fragmentUuid, android.support.v4.media.u52c_2 controller) {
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
