package app.backup

import android.os.Environment
import app.playlist.Playlist
import app.playlist2.BundleFetcher
import com.google.gson.GsonBuilder
import java.io.File

class BackupExporter(
        private val serializer: BundleFetcher
) {
    private val gson = GsonBuilder().create()

    /**
     * Any fetch, serialization or file error comes back as a failed Result. On success the value
     * is the written file's absolute path.
     */
    suspend fun exportBackup(playlist: Playlist): Result<String> = runCatching {
        val snapshot = serializer.fetchBundle(playlist)
        // Maps each md5 to its sort index. With duplicate md5 entries the last one wins, and songs
        // without an entry export with index 0.
        val mdToSort = snapshot.crossRefs.associate { ref ->
            ref.filePathMd5 to ref.sortIndex
        }
        val exportData = PlaylistExportJson(
                createdAt = System.currentTimeMillis(),
                playlist = PlaylistMeta(
                        cover = snapshot.playlist.playCount,
                        name = snapshot.playlist.title,
                        shortName = snapshot.playlist.initial,
                        sortType = snapshot.playlist.sortType,
                        sortDescend = snapshot.playlist.sortDescend
                ),
                songs = snapshot.musics.map { m ->
                    app.backup.MusicExportItem(
                            filePathMd5 = m.filePathMd5,
                            filePath = m.filePath,
                            title = m.title,
                            artist = m.artist,
                            album = m.album,
                            duration = m.duration,
                            fileSize = m.fileSize,
                            fileType = m.fileType,
                            sortIndex = mdToSort[m.filePathMd5] ?: 0
                    )
                }
        )
        val jsonString = gson.toJson(exportData, PlaylistExportJson::class.java)
        // Backups go into a "ZeroMusic" folder under the public Downloads directory.
        val downloadsDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ZeroMusic"
        )
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }
        // The file is named after the playlist title, so exporting a playlist with the same title
        // overwrites the earlier file.
        val fileName = "${playlist.title}.json"
        val file = File(downloadsDir, fileName).apply {
            writeText(jsonString, charset = Charsets.UTF_8)
        }
        file.absolutePath
    }
}
