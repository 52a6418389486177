/*
 * A final checked exception built from a message, optionally with a cause.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends BaseException {
    public MessageException(String message) {
        super(message, null);
        // The one-argument form passes a null cause to the parent and rejects a null message.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
