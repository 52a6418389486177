/*
 * Declares an empty final class: it has no fields or methods.
 */
package app.artist.data;

public final class PlaybackQueryUtil {
}
