/*
 * Declares an empty final class with no fields or methods.
 */
package app.music.server;

public final class TransferPlaceholder {
}
