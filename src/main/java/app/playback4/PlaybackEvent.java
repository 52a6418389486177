/*
 * Marker type shared by PlaybackCommand and PlaybackFailure; it declares no methods.
 */
package app.playback4;

public interface PlaybackEvent {
}
