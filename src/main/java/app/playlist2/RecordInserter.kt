/*
 * Syncs a MusicInfo through PageSyncer, then stores a Blacklist built from its title, filePath and
 * filePathMd5 in the SongRepository.
 */
package app.playlist2

import app.album.SongRepository
import app.model.Blacklist
import app.model.MusicInfo

class RecordInserter(
    private val store: PageSyncer,
    private val remote: SongRepository
) {

    suspend fun insertRecord(music: MusicInfo) {
        store.syncPage(music)
        val fileInfo = Blacklist(music.title, true, music.filePath, music.filePathMd5)
        remote.loadPlaylist(fileInfo)
    }
}
