package com.github.selbetor.zero.music.ui.store.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u58f_2
import app.artist.data.MusicInfoDao
import app.menu.MenuController
import app.playlist.MusicViewModel
import app.store.PlaylistDao
import valbevel.databinding.recycler.Item

/**
 * The store's search results: every song whose title, artist, album or description holds the
 * keyword the search dialog gave (MusicDbTask kind 12, through u58f_2 kind 5), kept up to date with the library.
 */
class SearchResultViewModel(
    @JvmField val repository: MusicInfoDao,
    @JvmField val player: MusicViewModel,
    coverSource: PlaylistDao,
    savedState: SavedStateHandle,
) : ViewModel() {
    /** The keyword, also the title of the screen. */
    @JvmField
    val keyword: String = savedState.get<String>("keyword") ?: ""

    @JvmField
    val title: String = keyword

    @JvmField
    val menuController = MenuController(player, coverSource)

    /** One row a song found (or the empty row). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cacheLiveData: Lazy<LiveData<List<Item>>> = lazy(u58f_2(5, this) as () -> LiveData<List<Item>>)
}
