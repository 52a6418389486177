package app.playlist

import app.db.album.Album
import app.db.artist.Artist
import app.model.MusicInfo
import playlist.Playlist
import java.io.Serializable

class ItemIndexLoader(
    private val mode: Int,
    private val forceRefresh: Boolean,
    private val owner: MusicViewModel,
    private val target: MusicInfo,
    private val key: Serializable,
) {

    suspend fun load() {
        // With forceRefresh set, no songs are reloaded and the existing queue is reused.
        if (!forceRefresh) {
            // key must be an Album for mode 0, an Artist for mode 1, or a Playlist otherwise, or
            // the cast throws.
            val songs = when (mode) {
                0 -> owner.playlistProvider.value.loadAlbumTracks(key as Album)
                1 -> owner.queueProvider.value.loadArtists(key as Artist)
                else -> owner.coreProvider.value.getPlaylistSongs(key as Playlist)
            }

            owner.songRepository.reorderQueue(songs)
        }

        val queue = owner.songRepository.advanceByMode(owner.songRepository.playMode.value)
        val matchedIndex = queue.indexOfFirst { it == target }
        val indexToSet = when {
            // When target is not in the queue, the value returned by removeItem becomes the index.
            matchedIndex != -1 -> matchedIndex
            else -> owner.songRepository.removeItem(target)
        }

        owner.musicCore.setIndex(indexToSet)
    }
}
