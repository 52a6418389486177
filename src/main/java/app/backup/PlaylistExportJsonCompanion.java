/*
 * Empty holder class whose single instance is PlaylistExportJson.Companion.
 */
package app.backup;

public final class PlaylistExportJsonCompanion {
}
