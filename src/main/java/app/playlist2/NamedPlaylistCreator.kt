/*
 * Copies a given playlist under a new title and saves it, returning a failure as a Result instead
 * of throwing when the title is blank or already used.
 */
package app.playlist2

import app.album.PlaylistQueryService as PlaylistRepository
import playlist.Playlist
import com.bumptech.glide.u52c_2

class NamedPlaylistCreator(private val repository: PlaylistRepository) {
    suspend fun createNamedPlaylist(entity: Playlist, title: String): Result<Unit> {
        return runCatching {
            if (title.isBlank()) error("标题不能为空")
            val names = repository.getAllPlaylistNames()

            // The check is an exact, case-sensitive match, and the title is not trimmed, so a
            // title that differs only in spacing or case passes.
            if (title in names) error("标题已存在")

            // 创建指定标题的新 Playlist
            val playlistEntity = entity.copy(
                name = title,
                initial = u52c_2.ޅ(title)
            )
            repository.playlistDao.saveSong(playlistEntity)
        }
    }
}
