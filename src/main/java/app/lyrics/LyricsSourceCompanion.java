/*
 * A singleton with no members, reachable through INSTANCE or through LyricsSource.Companion.
 */
package app.lyrics;

public final class LyricsSourceCompanion {
    public static final LyricsSourceCompanion INSTANCE = new LyricsSourceCompanion();
}
