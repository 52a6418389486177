/*
 * Imports a playlist snapshot. It picks a free title, keeps only the snapshot songs whose path
 * hash the music repository can find, and links the playlist to the cross-refs of those songs
 * only. Songs that are not found are returned in the ImportResult together with the count of songs
 * kept.
 */
package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import app.model.MusicInfo
import playlist.Playlist
import playlist.PlaylistMusicCrossRef
import com.bumptech.glide.u52c_2

class PlaylistImporter(
    private val nameChecker: MusicInfoRepository,
    private val repository: PlaylistRepository
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun importPlaylist(snapshot: PlaylistSnapshot): ImportResult {
        val playlist = createPlaylist(snapshot.playlist)

        // Partition keeps the input order. Songs that findByPath resolves go to exist, and all
        // others go to skip.
        val (exist, skip) = (snapshot.musics as List<MusicInfo>).partition { nameChecker.findByPath(it.filePathMd5) != null }
        val existHashes = exist.map { it.filePathMd5 }.toSet()
        val refs = (snapshot.crossRefs as List<PlaylistMusicCrossRef>).filter { it.musicId in existHashes }

        repository.insertMusicRefs(playlist, ArrayList(refs))

        return ImportResult(exist.size, skip)
    }

    /**
     * 如果快照中的标题已存在，自动附加后缀
     * 例如："Work Music (1)"、"Work Music (2)" 等。
     * 若标题有变化，返回具有最终标题的 Playlist 副本。
     */
    suspend fun createPlaylist(playlist: Playlist): Playlist {
        val existingTitle = playlist.title.trim()
        if (existingTitle.isBlank()) {
            throw IllegalArgumentException("歌单名称不能为空")
        }
        val name = repository.getAllPlaylistNames().toSet()

        // Example: if 'Work Music' and 'Work Music (1)' are both taken, the sequence tries '(1)'
        // and then returns 'Work Music (2)'. The search ends because the set of names is finite.
        val finalTitle = if (existingTitle in name) {
            existingTitle
                .let { baseTitle -> generateSequence(1) { it + 1 }.map { "$baseTitle ($it)" } }
                .first { title -> title !in name }
        } else {
            existingTitle
        }
        // 其他字段保持不变
        return if (finalTitle != playlist.title) playlist.copy(
            name = finalTitle,
            initial = u52c_2.ޅ(finalTitle)   // 更新标题哈希
        ) else playlist
    }
}
