/*
 * A PlaybackEvent carrying a non-null reason text. Constructing it with a null reason fails at
 * once.
 */
package app.playback4;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackFailure implements PlaybackEvent {
    public final String reason;

    public PlaybackFailure(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
