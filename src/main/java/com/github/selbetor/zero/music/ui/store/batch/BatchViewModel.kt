package com.github.selbetor.zero.music.ui.store.batch

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.album.MusicInfoRepository
import app.album.PlaylistQueryService
import app.model.MusicInfo
import batch.BatchImporter
import batch.BatchTarget
import batch.DefaultBatchTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import valbevel.databinding.recycler.Item

/**
 * The batch screen: the library's songs in the store's sort order, each checkable, and the action
 * of its target on the checked ones ([importer], run by the screen's button).
 */
class BatchViewModel(
    repository: MusicInfoRepository,
    @Suppress("UNUSED_PARAMETER") playlists: PlaylistQueryService,
    @JvmField val importer: BatchImporter,
    savedState: SavedStateHandle,
) : ViewModel() {
    /** The target, as BatchCompanion.start put it on the screen's intent. */
    @JvmField
    val mode: BatchTarget = savedState.get<BatchTarget>("BatchTarget") ?: DefaultBatchTarget

    /** Each song that has been tapped, and whether it is checked now. */
    @JvmField
    val selection = LinkedHashMap<MusicInfo, Boolean>()

    /** How many songs are checked. */
    @JvmField
    var count = 0

    private val songs = MutableStateFlow<List<MusicInfo>>(emptyList())

    @JvmField
    val itemsLiveData: Lazy<LiveData<List<Item>>> = lazy {
        `BatchViewModel$list_delegate$lambda$0$$inlined$map$1`(songs, this).asLiveData()
    }

    init {
        // Both targets check songs of the library: the store's take them out of the library, a
        // playlist's ("Add songs" of its menu) adds them to the playlist.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            songs.value = repository.createFlow().first() as List<MusicInfo>
        }
    }
}
