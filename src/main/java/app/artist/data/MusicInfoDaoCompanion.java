/*
 * Empty class with no members; MusicInfoDao keeps one static instance.
 */
package app.artist.data;

public final class MusicInfoDaoCompanion {
}
