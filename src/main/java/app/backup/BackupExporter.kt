/*
 * Writes a playlist as a JSON backup. It fetches the playlist's bundle, then builds a
 * PlaylistExportJson holding a timestamp, the metadata and one item per music with its sort index.
 * Gson serialises that, and the text is written into a ZeroMusic folder under the public Downloads
 * directory. runCatching returns the file's absolute path, or any thrown exception as a failure.
 */
package app.backup

import android.os.Environment
import app.model.MusicInfo
import playlist.Playlist
import playlist.PlaylistMusicCrossRef
import app.playlist2.BundleFetcher
import com.google.gson.GsonBuilder
import java.io.File

class BackupExporter(
        private val serializer: BundleFetcher
) {
    private val gson = GsonBuilder().create()

    suspend fun exportBackup(playlist: Playlist): Result<String> = runCatching {
        val snapshot = serializer.fetchBundle(playlist)
        // Keyed by musicId; when a musicId repeats, the sort index of its last cross ref wins.
        @Suppress("UNCHECKED_CAST")
        val mdToSort = (snapshot.crossRefs as List<PlaylistMusicCrossRef>).associate { ref ->
            ref.musicId to ref.sortIndex
        }
        // A music whose filePathMd5 matches no cross ref's musicId gets sort index 0.
        @Suppress("UNCHECKED_CAST")
        val exportData = PlaylistExportJson(
                System.currentTimeMillis(),
                PlaylistMeta(
                        snapshot.playlist.playCount,
                        snapshot.playlist.title,
                        snapshot.playlist.initial,
                        snapshot.playlist.musicSortType,
                        snapshot.playlist.sortDescend
                ),
                (snapshot.musics as List<MusicInfo>).mapTo(ArrayList()) { m ->
                    app.backup.MusicExportItem(
                            m.filePathMd5,
                            m.filePath,
                            m.title,
                            m.artist,
                            m.album,
                            m.duration,
                            m.fileSize,
                            m.fileType,
                            mdToSort[m.filePathMd5] ?: 0
                    )
                }
        )
        val jsonString = gson.toJson(exportData, PlaylistExportJson::class.java)
        val downloadsDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ZeroMusic"
        )
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }
        // Slashes and backslashes become underscores, so "Rock/Pop" gives "Rock_Pop.json";
        // writeText overwrites any existing file of that name.
        val fileName = "${playlist.title.replace('/', '_').replace('\\', '_')}.json"
        val file = File(downloadsDir, fileName).apply {
            writeText(jsonString, charset = Charsets.UTF_8)
        }
        file.absolutePath
    }
}
