package com.github.selbetor.zero.music.ui.playlist.detail.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.album.PlaylistQueryService
import app.menu.MenuController
import app.model.MusicInfo
import app.playlist.MusicViewModel
import app.store.PlaylistDao
import kotlinx.coroutines.flow.mapLatest
import playlist.Playlist
import valbevel.databinding.recycler.Item

/**
 * The songs of a playlist (the "Playlist" extra) that hold the keyword (the "keyword" extra, the
 * title) in their title, artist or album; a tap plays the playlist from that song.
 */
class PlaylistSearchResultViewModel(
    repository: PlaylistQueryService,
    mediaSource: PlaylistDao,
    @JvmField val player: MusicViewModel,
    savedState: SavedStateHandle,
) : ViewModel() {
    @JvmField
    val playlist: Playlist = savedState.get<Playlist>("Playlist")!!

    @JvmField
    val query: String = savedState.get<String>("keyword")!!

    @JvmField
    val menuController = MenuController(player, mediaSource)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cache: LiveData<List<Item>> = `PlaylistSearchResultViewModel$special$$inlined$map$1`(
        repository.observePlaylist(playlist).mapLatest { stored ->
            stored?.let { repository.getPlaylistSongs(it) as List<MusicInfo> } ?: emptyList()
        },
        this,
    ).asLiveData()
}
