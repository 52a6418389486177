/*
 * Row status type; the adapter handles only the three LyricStatusValues instances.
 */
package app.lyric2;

public interface LyricStatus {
}
