package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistRepository
import app.command.RangeUtils

class PendingPageRemover(
	private val localStore: MusicInfoRepository,
	private val remoteStore: PlaylistRepository
) {

	suspend fun removePending(activeCacheEntry: RangeUtils): Any? {
		return when (activeCacheEntry) {
			is AddToPlaylistCommand -> {
				val albumTracks = localStore.observeAll()
				val mutableTracks = albumTracks.toMutableList()
				val playlistTracks = remoteStore.getPlaylistSongs(activeCacheEntry.playlist)
				// Drops every track equal to a playlist song, leaving only tracks not yet in the
				// playlist.
				mutableTracks.removeAll(playlistTracks)
				mutableTracks
			}

			is ResetPlaybackCommand ->
				localStore.observeAll()

			else -> throw NoWhenBranchMatchedException()
		}
	}
}
