/*
 * Three singleton statuses compared by identity, since equals is not overridden; any other
 * instance makes the adapter's bind throw.
 */
package app.lyric2;

public final class LyricStatusValues implements LyricStatus {
    public static final LyricStatusValues IDLE;
    public static final LyricStatusValues HIGHLIGHT;
    public static final LyricStatusValues UNHIGHLIGHT;

    static {
        IDLE = new LyricStatusValues();
        HIGHLIGHT = new LyricStatusValues();
        UNHIGHLIGHT = new LyricStatusValues();
    }
}
