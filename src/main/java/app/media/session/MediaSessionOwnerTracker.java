/*
 * Keeps the active session token in a state flow and the owner id in a volatile field.
 * detachSession clears both only when the caller's id and token equal the current ones. A caller
 * whose session has since been replaced therefore leaves the newer owner in place.
 */
package app.media.session;

import android.support.v4.media.session.MediaSessionCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.logging.LoggingKt;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 记录当前的 MediaSession token 及其 owner。
 *
 * 只有 owner 与 token 都匹配时才解除绑定。
 */
public final class MediaSessionOwnerTracker {
    public final Logger logger = LoggingKt.logger(this);
    public volatile String owner;
    public final MutableStateFlow tokenFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * This is a read-only view of tokenFlow for observers.
     */
    public final StateFlow tokenStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(tokenFlow);

    public final void detachSession(String fragmentUuid, MediaSessionCompat.Token token) {
        // The comparison is null-safe equality, so a null id and a null token match an empty
        // tracker.
        if (Intrinsics.areEqual(owner, fragmentUuid) && Intrinsics.areEqual(tokenFlow.getValue(), token)) {
            owner = null;
            tokenFlow.setValue(null);
            logger.info("Detach active media session owner={}", fragmentUuid);
        }
    }
}
