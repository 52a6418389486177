/*
 * Empty class with no members; PlaylistDao keeps one static instance.
 */
package app.artist.data;

public final class PlaylistDaoCompanion {
}
