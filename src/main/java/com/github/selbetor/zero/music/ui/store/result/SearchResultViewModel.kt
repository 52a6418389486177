package com.github.selbetor.zero.music.ui.store.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.coroutines.createFlow
import app.artist.data.MusicInfoDao
import app.menu.MenuController
import app.music.query2.MusicDbTask
import app.playlist.MusicViewModel
import app.store.PlaylistDao
import valbevel.databinding.recycler.Item

/**
 * The store's search results: every song whose title, artist, album or description holds the
 * keyword the search dialog gave (MusicDbTask kind 12), kept up to date with the library.
 */
class SearchResultViewModel(
    dao: MusicInfoDao,
    @JvmField val player: MusicViewModel,
    coverSource: PlaylistDao,
    savedState: SavedStateHandle,
) : ViewModel() {
    /** The keyword, also the title of the screen. */
    @JvmField
    val title: String = savedState.get<String>("keyword") ?: ""

    @JvmField
    val menuController = MenuController(player, coverSource)

    /** One row a song found (or the empty row). */
    @JvmField
    val cacheLiveData: Lazy<LiveData<List<Item>>> = lazy {
        `SearchResultViewModel$musicList_delegate$lambda$0$$inlined$map$1`(
            createFlow(dao.database, false, arrayOf("music_info"), MusicDbTask(title, 12)), this
        ).asLiveData()
    }
}
