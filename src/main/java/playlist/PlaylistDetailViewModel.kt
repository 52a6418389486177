/*
 * Holds a detail page's playlist, read from saved state, and a song list that loadSongs refills
 * from the repository, marking loaded.
 */
package playlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.album.PlaylistQueryService as PlaylistRepository
import playlist.Playlist
import app.model.MusicInfo
import kotlinx.coroutines.CoroutineScope

class PlaylistDetailViewModel(
    @JvmField val repository: PlaylistRepository,
    @JvmField val scope: CoroutineScope,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws unless the saved state carries a "Playlist" entry.
     */
    @JvmField val playlist = savedStateHandle.get<Playlist>("Playlist")!!
    @JvmField val songs = ArrayList<MusicInfo>()
    @JvmField var loaded = false

    // Replaces the held song list with the playlist's current songs
    suspend fun loadSongs() {
        @Suppress("UNCHECKED_CAST")
        val loadedSongs = repository.getPlaylistSongs(playlist) as List<MusicInfo>
        // Clearing before adding keeps old and new songs from mixing.
        songs.clear()
        songs.addAll(loadedSongs)
        loaded = true
    }
}
