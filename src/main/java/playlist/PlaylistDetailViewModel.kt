package playlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.album.PlaylistRepository
import app.entity.Playlist
import app.model.MusicInfo
import kotlinx.coroutines.CoroutineScope

class PlaylistDetailViewModel(
    private val repository: PlaylistRepository,
    private val scope: CoroutineScope,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws if the screen was started without a "Playlist" entry.
     */
    val playlist = savedStateHandle.get<Playlist>("Playlist")!!
    val songs = mutableListOf<MusicInfo>()
    var loaded = false

    // Replaces the held song list with the playlist's current songs
    suspend fun loadSongs() {
        val loadedSongs = repository.getPlaylistSongs(playlist)
        // The same list instance is kept, so holders of songs see the new contents.
        songs.clear()
        songs.addAll(loadedSongs)
        loaded = true
    }
}
