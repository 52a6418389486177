/*
 * Declares an empty interface with no members, used only as a type tag.
 */
package app.playback3;

public interface PlaybackMarker {
}
