/*
 * Reads a backup file as UTF-8 text, passes it to parser.ނ and imports the result through
 * PlaylistImporter; any exception, such as a missing file, becomes a failed Result.
 */
package app.backup

import android.support.v4.media.u52c_2
import app.playlist2.PlaylistImporter
import app.playlist2.ImportResult
import java.io.File

/**
 * 歌单导入服务
 * 读取并解析特定格式的JSON文件，调用PlaylistImporter进行导入
 */
class BackupImporter(
        private val source: PlaylistImporter
) {
    private val parser = u52c_2(4, com.google.gson.Gson())

    suspend fun readBackup(path: String): Result<ImportResult> = runCatching {
        val content = File(path).readText(Charsets.UTF_8)
        val snapshot = parser.ނ(content)
        source.importPlaylist(snapshot)
    }
}
