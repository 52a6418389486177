/*
 * A ThemeResult that carries a failure message and is compared, hashed and printed by that message
 * alone.
 */
package app.theme2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ThemeResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ErrorResult)) {
            return false;
        }

        ErrorResult errorResult = (ErrorResult) other;
        // Intrinsics.areEqual also treats two null messages as equal.
        if (!Intrinsics.areEqual(this.message, errorResult.message)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on message directly, so message must be non-null here; equal messages
        // give equal hashes, matching equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.u52a_2.ؠ("Error(message=", this.message, ")");
    }
}
