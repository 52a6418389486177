package com.github.selbetor.zero.music.ui.store

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.album.MusicInfoRepository
import app.menu.MenuController
import app.playlist.MusicViewModel
import app.store.PlaylistDao
import valbevel.databinding.recycler.Item

/**
 * The song store: every song of the library in the store's sort order (MusicInfoRepository's
 * flow, which follows the sort and descend settings), as a header row and one row a song.
 */
class StoreViewModel(
    repository: MusicInfoRepository,
    @JvmField val player: MusicViewModel,
    coverSource: PlaylistDao,
) : ViewModel() {
    private val songs = repository.createFlow()

    /** The header row, then the songs (or the empty-state row). */
    @JvmField
    val items: LiveData<List<Item>> = `StoreViewModel$special$$inlined$map$1`(songs, this).asLiveData()

    /** "Search in N songs": the header's search row and the search dialog's hint. */
    @JvmField
    val searchHint: LiveData<String> = `StoreViewModel$special$$inlined$map$2`(songs).asLiveData()

    /** Plays a tapped song and gives the rows their covers and the current song's mark. */
    @JvmField
    val menuController = MenuController(player, coverSource)

    /** The list position picked in the store menu's letter grid (0: stay at the top). */
    @JvmField
    val resultValue = MutableLiveData(0)

    /** Where the list scrolls to. */
    @JvmField
    val count: LiveData<Int> = resultValue

    /** The search dialog's starting text; cleared once a search has opened its results. */
    @JvmField
    val searchText = ObservableField("")
}
