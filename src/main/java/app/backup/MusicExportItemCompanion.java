/*
 * Empty holder class whose single instance is MusicExportItem.Companion.
 */
package app.backup;

public final class MusicExportItemCompanion {
}
