/*
 * Applies a music-list event to storage. Adding links the songs' path hashes to the event's
 * playlist. Clearing passes the songs to the page syncer and then hands each song, wrapped as a
 * Blacklist entry, to loadPlaylist. Other event types do nothing.
 */
package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import app.album.SongRepository
import app.event.MusicListEvent
import app.model.Blacklist
import app.model.MusicInfo

class PlaylistSync(
    db: MusicInfoRepository,
    private val playlistDao: PlaylistRepository,
    private val musicInfoDao: SongRepository,
    private val blackDao: PageSyncer
) {
    suspend fun syncItems(type: MusicListEvent, items: List<MusicInfo>) {
        when (type) {
            is AddToPlaylistEvent -> playlistDao.addMusics(type.playlist, items.map { it.filePathMd5 })
            is PlaylistClearedEvent -> {
                blackDao.syncPages(items)
                val blacklist = items.map { Blacklist(it.title, true, it.filePath, it.filePathMd5) }
                blacklist.forEach { musicInfoDao.loadPlaylist(it) }
            }
        }
    }
}
