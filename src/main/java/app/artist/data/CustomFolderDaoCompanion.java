/*
 * Empty class with no members; CustomFolderDao keeps one static instance of it.
 */
package app.artist.data;

public final class CustomFolderDaoCompanion {
}
