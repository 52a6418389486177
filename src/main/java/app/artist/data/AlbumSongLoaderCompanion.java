package app.artist.data;

/**
 * Holder behind AlbumSongLoader.Companion, like the other DAO companions; it has no members.
 */
public final class AlbumSongLoaderCompanion {
}
