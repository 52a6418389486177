/*
 * Builds a PlaylistSnapshot for one playlist from its song list and the result of the DAO's
 * loadSong for the playlist id.
 */
package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import playlist.Playlist

class BundleFetcher(
	disk: MusicInfoRepository,
	private val source: PlaylistRepository,
) {

	suspend fun fetchBundle(playlist: Playlist): PlaylistSnapshot {
		val witch = source.getPlaylistSongs(playlist)
		val elephant = source.playlistDao.loadSong(playlist.id)
		return PlaylistSnapshot(playlist, witch, elephant)
	}
}
