/*
 * Two speaker roles for a lyric line; the shorter Lyric constructor picks Primary.
 */
package app.lyrics;

public enum Agent {
    Primary,
    Secondary
}
