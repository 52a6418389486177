/*
 * Picks a track list based on the command's type. AddToPlaylistCommand yields every track not
 * already in the target playlist, and ResetPlaybackCommand yields the full observeAll result.
 */
package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import app.command.RangeUtils
import app.model.MusicInfo

class PendingPageRemover(
	private val localStore: MusicInfoRepository,
	private val remoteStore: PlaylistRepository
) {

	suspend fun removePending(activeCacheEntry: RangeUtils): Any? {
		return when (activeCacheEntry) {
			is AddToPlaylistCommand -> {
				@Suppress("UNCHECKED_CAST")
				val albumTracks = localStore.observeAll() as List<MusicInfo>
				val mutableTracks = albumTracks.toMutableList()
				val playlistTracks = remoteStore.getPlaylistSongs(activeCacheEntry.playlist)
				// removeAll matches by MusicInfo equality, so every track equal to a playlist song
				// is dropped.
				mutableTracks.removeAll(playlistTracks.toSet())
				mutableTracks
			}

			is ResetPlaybackCommand ->
				localStore.observeAll()

			else -> throw NoWhenBranchMatchedException()
		}
	}
}
