/*
 * Empty class with no members; EqualizerProfileDao keeps one static instance.
 */
package app.artist.data;

public final class EqualizerProfileDaoCompanion {
}
