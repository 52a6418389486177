/*
 * Marker type for the player link; the adapter casts it to LyricFragment.
 */
package app.lyric2;

public interface LyricPlayerControl {

}
