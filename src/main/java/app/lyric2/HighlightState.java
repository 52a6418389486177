/*
 * Highlight phases of a lyric line; unhighlight ends back at IDLE.
 */
package app.lyric2;

public enum HighlightState {
    IDLE,
    HIGHLIGHT,
    UNHIGHLIGHT
}
