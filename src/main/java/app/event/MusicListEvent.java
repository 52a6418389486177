package app.event;

/**
 * What the batch screen does with the songs picked: add them to a playlist (AddToPlaylistEvent), or
 * take them out of the library and blacklist their files (PlaylistClearedEvent). PlaylistSync acts on it.
 */
public abstract class MusicListEvent {
}
