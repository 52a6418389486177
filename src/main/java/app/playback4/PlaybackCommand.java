/*
 * Five fixed PlaybackEvent instances. They have no fields and differ only by identity, so compare
 * them with == against these constants.
 */
package app.playback4;

public final class PlaybackCommand implements PlaybackEvent {
    public static final PlaybackCommand NEXT = new PlaybackCommand();
    public static final PlaybackCommand PREVIOUS = new PlaybackCommand();
    public static final PlaybackCommand PAUSE = new PlaybackCommand();
    public static final PlaybackCommand RESUME = new PlaybackCommand();
    public static final PlaybackCommand STOP = new PlaybackCommand();
}
