/*
 * Declares no members; serves only as the type of LyricView2.Companion.
 */
package app.lyric2;

public final class LyricViewCompanion {
}
