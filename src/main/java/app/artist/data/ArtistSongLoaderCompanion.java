package app.artist.data;

/**
 * Empty type; one instance backs ArtistSongLoader's static Companion field.
 */
public final class ArtistSongLoaderCompanion {
}
