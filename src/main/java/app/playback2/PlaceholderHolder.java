/*
 * Empty final class with no fields, methods or behavior.
 */
package app.playback2;

public final class PlaceholderHolder {
}
