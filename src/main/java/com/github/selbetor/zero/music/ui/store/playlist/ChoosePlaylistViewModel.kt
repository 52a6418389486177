package com.github.selbetor.zero.music.ui.store.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.album.PlaylistQueryService
import app.model.MusicInfo
import playlist.Playlist
import valbevel.databinding.recycler.Item

/**
 * "Add to playlist" from a song's details: the playlists one can add to (hidden ones left out) and
 * the adding itself. The song comes with the screen's intent ("MusicInfo").
 */
class ChoosePlaylistViewModel(
    private val repository: PlaylistQueryService,
    savedState: SavedStateHandle,
) : ViewModel() {
    @JvmField
    val music: MusicInfo = requireNotNull(savedState.get<MusicInfo>("MusicInfo"))

    @JvmField
    val playlists: LiveData<List<Item>> =
        `ChoosePlaylistViewModel$special$$inlined$map$1`(repository.observeAllPlaylists(), this).asLiveData()

    /** True while a song is being added; taps wait for it. */
    @JvmField
    val loading = MutableLiveData(false)

    /** Adds the song to [playlist] (a folder playlist refuses it: its songs follow its folder). */
    suspend fun addTo(playlist: Playlist) {
        loading.value = true
        try {
            repository.addMusic(playlist, music.filePathMd5)
        } finally {
            loading.value = false
        }
    }
}
