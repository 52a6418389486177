package app.album

import app.artist.data.AlbumSongLoader
import app.db.album.Album
import app.db.album.AlbumMusicCrossRef
import app.model.MusicInfo
import app.music.query.MusicQueryLambda
import app.room.util.RoomUtils
import kotlinx.coroutines.flow.Flow
import u869.u52a_2

class AlbumRepository(private val albumDao: AlbumSongLoader) {
	private val logger = RoomUtils.createLogger(this)

	fun observeAlbums(): Flow<List<Album>> {
		logger.debug("observeAll")
		return albumDao.observeAll()
	}

	suspend fun insertAlbum(album: Album, song: String) {
		// The album gets its id before the cross ref is built, so the ref never holds id 0.
		createAlbumId(album).let {
			AlbumMusicCrossRef(it.id, song)
		}.let {
			albumDao.runInTransaction(it)
		}
	}

	suspend fun insertTracks(album: Album, songs: List<String>) {
		// An empty list still inserts an album whose id is 0.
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
		// Three ids give "?,?,?", so ids are bound as parameters, never spliced into the SQL.
		val placeholders = musicIds.joinToString(",") { "?" }
		val query =
			"DELETE FROM album_music_cross_ref WHERE music_id IN ($placeholders)"
		albumDao.runInTransaction(query, musicIds)
	}

	suspend fun loadAlbumTracks(album: Album): List<MusicInfo> {
		return albumDao.runInTransaction(album.id)
			?.run { musics.sortedWith(u52a_2.Ԯ(MusicQueryLambda(4), MusicQueryLambda(5))) } ?: emptyList()
	}

	// An album without an id is inserted first and returned with the generated id.
	suspend fun createAlbumId(album: Album) = if (album.id == 0L) {
		logger.debug("create {}", album)
		// The generated id goes into a copy; the caller's album keeps id 0.
		album.copy(id = albumDao.runInTransaction(album))
	} else album
}
