/*
 * Declares an empty final class with no fields or methods.
 */
package app.album;

public final class EmptyMusicHolder {
}
