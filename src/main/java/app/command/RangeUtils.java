package app.command;

/**
 * Which songs the batch screen offers: every song of the library (ResetPlaybackCommand), or those not
 * yet in a playlist that songs are being added to (AddToPlaylistCommand). PendingPageRemover reads it.
 */
public abstract class RangeUtils {
}
