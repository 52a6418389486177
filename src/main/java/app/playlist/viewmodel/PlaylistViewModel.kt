/*
 * Holds the playlist restored from saved state under "Playlist" and a bindable query text;
 * fetchPlaylist passes both to the creator, and either non-null assertion throws if its value is
 * missing.
 */
package app.playlist.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import playlist.Playlist
import app.playlist2.NamedPlaylistCreator

class PlaylistViewModel(
    private val playlistRepository: NamedPlaylistCreator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField
    val playlist = savedStateHandle.get<Playlist>("Playlist")!!
    @JvmField
    val queryField = ObservableField("")

    suspend fun fetchPlaylist() = playlistRepository.createNamedPlaylist(playlist, queryField.get()!!)
}
