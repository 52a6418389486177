package errors;

import uf51.u780_2;

/**
 * Passing null sets the cause for good, so a later initCause throws.
 */
public final class MessageException extends BaseException {
    public MessageException(String message) {
        super(message, null);
        u780_2.ԫ(message, "message");
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
