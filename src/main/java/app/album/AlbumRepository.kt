/*
 * Stores albums and their links to songs through one loader. Each insert path first resolves the
 * album's id with createAlbumId, then passes cross-reference rows to the loader. Reads return
 * either a flow of all albums or one album's tracks.
 */
package app.album

import app.artist.data.AlbumSongLoader
import app.db.album.Album
import app.db.album.AlbumMusicCrossRef
import app.model.MusicInfo
import app.artist.data.observeAll
import app.artist.data.runInTransaction
import app.artist.data.runWithTransaction
import org.slf4j.LoggerFactory
import kotlinx.coroutines.flow.Flow

class AlbumRepository(@JvmField val albumDao: AlbumSongLoader) {
	@JvmField val logger = LoggerFactory.getLogger(javaClass)!!

	fun observeAlbums(): Flow<List<Album>> {
		logger.debug("observeAll")
		return albumDao.observeAll()
	}

	suspend fun insertAlbum(album: Album, song: String) {
		// Each link pairs the resolved album id with the given song id.
		createAlbumId(album).let {
			AlbumMusicCrossRef(it.id, song)
		}.let {
			albumDao.runInTransaction(it)
		}
	}

	suspend fun insertTracks(album: Album, songs: List<String>) {
		createAlbumId(album).let { created ->
			songs.map { AlbumMusicCrossRef(created.id, it) }
		}.let {
			albumDao.runInTransaction(it)
		}
	}

	suspend fun deleteAll() {
		albumDao.runWithTransaction()
	}

	suspend fun removeMusicFromAlbums(musicIds: List<String>) {
		// One placeholder per id, so three ids give IN (?,?,?), and the ids bind in list order.
		val placeholders = musicIds.joinToString(",") { "?" }
		val query =
			"DELETE FROM album_music_cross_ref WHERE music_id IN ($placeholders)"
		albumDao.runInTransaction(query, musicIds)
	}

	suspend fun loadAlbumTracks(album: Album): List<MusicInfo> {
		return albumDao.runInTransaction(album.id)
			?.run { (musics as List<MusicInfo>).sortedWith(compareBy({ it.albumDisc }, { it.albumTrack })) } ?: emptyList()
	}

	// An album without an id is inserted first and returned with the generated id.
	suspend fun createAlbumId(album: Album) = if (album.id == 0L) {
		logger.debug("create {}", album)
		Album.copy(album, 0L, 0, albumDao.runInTransaction(album), 48)
	} else album
}
