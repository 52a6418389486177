/*
 * Unchecked Error that carries a message and, optionally, its underlying cause.
 */
package app.error;

public final class InitializationError extends Error {
    public InitializationError(String str) {
        super(str);
    }

    public InitializationError(String str, Throwable th) {
        super(str, th);
    }
}
