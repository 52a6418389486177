/*
 * Empty class with no members; MusicInfoMapLoader keeps one static instance.
 */
package app.artist.data;

public final class MusicInfoMapLoaderCompanion {
}
