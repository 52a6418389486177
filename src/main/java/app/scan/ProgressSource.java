/*
 * Marker type for scan progress values such as ProgressState.
 */
package app.scan;

public interface ProgressSource {
}
