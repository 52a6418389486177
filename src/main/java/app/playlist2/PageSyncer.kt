/*
 * Deletes tracks and their references from all five injected stores, for a single track, a list of
 * tracks, or the tracks listed under a hash. Each method runs the same sequence keyed by
 * filePathMd5. Playlist references, play queue entries, artist cross references and album
 * membership go first. Then the orphan and bulk clear calls run, and the music info rows are
 * deleted last.
 */
package app.playlist2

import app.album.AlbumRepository
import app.album.ArtistRepository
import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import app.model.MusicInfo
import app.playback.PlayQueueRepository

class PageSyncer(
	private val localSource: MusicInfoRepository,
	private val remoteSource: PlaylistRepository,
	private val cacheSource: ArtistRepository,
	private val fileSource: AlbumRepository,
	private val networkSource: PlayQueueRepository
) {

	/**
	 * Unlike the batch methods, this one clears the play queue with deleteMusicInfo on the whole
	 * object instead of removeMusicRefs with hashes.
	 */
	suspend fun syncPage(track: MusicInfo) {
		val hash = track.filePathMd5
		remoteSource.deleteMusicRefs(arrayListOf(hash))
		networkSource.deleteMusicInfo(track)
		cacheSource.deleteCrossRefsForMusic(listOf(hash))
		fileSource.removeMusicFromAlbums(listOf(hash))
		remoteSource.deleteOrphans()
		cacheSource.clearArtists()
		fileSource.deleteAll()
		localSource.deleteByMd5s(listOf(hash))
	}

	suspend fun syncPages(tracks: List<MusicInfo>) {
		val hashes = tracks.map { it.filePathMd5 }
		remoteSource.deleteMusicRefs(ArrayList(hashes))
		networkSource.removeMusicRefs(hashes)
		cacheSource.deleteCrossRefsForMusic(hashes)
		fileSource.removeMusicFromAlbums(hashes)
		remoteSource.deleteOrphans()
		cacheSource.clearArtists()
		fileSource.deleteAll()
		localSource.deleteByMd5s(hashes)
	}

	/**
	 * Unchecked cast: an element that is not a MusicInfo throws ClassCastException only when the
	 * map below reads it. An empty result still runs every step with an empty hash list.
	 */
	suspend fun loadAndSync(hash: String) {
		@Suppress("UNCHECKED_CAST")
		val tracks = localSource.listChildren(hash) as List<MusicInfo>
		val hashes = tracks.map { it.filePathMd5 }
		remoteSource.deleteMusicRefs(ArrayList(hashes))
		networkSource.removeMusicRefs(hashes)
		cacheSource.deleteCrossRefsForMusic(hashes)
		fileSource.removeMusicFromAlbums(hashes)
		remoteSource.deleteOrphans()
		cacheSource.clearArtists()
		fileSource.deleteAll()
		localSource.deleteByMd5s(hashes)
	}
}
