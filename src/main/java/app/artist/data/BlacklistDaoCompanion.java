/*
 * Empty class with no members; BlacklistDao exposes one shared instance as Companion.
 */
package app.artist.data;

public final class BlacklistDaoCompanion {
}
