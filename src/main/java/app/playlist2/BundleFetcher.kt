package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistRepository
import app.playlist.Playlist

class BundleFetcher(
	disk: MusicInfoRepository,
	private val source: PlaylistRepository,
) {

	/**
	 * Songs and music refs come from two separate reads of the same playlist.
	 */
	suspend fun fetchBundle(playlist: Playlist): PlaylistExportData {
		val witch = source.getPlaylistSongs(playlist)
		val elephant = source.playlistDao.getMusicRefs(playlist.id)
		return PlaylistExportData(playlist, witch, elephant)
	}
}
