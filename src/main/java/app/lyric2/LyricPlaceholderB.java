/*
 * Empty final class without members, carrying no state or behaviour.
 */
package app.lyric2;

public final class LyricPlaceholderB {
}
