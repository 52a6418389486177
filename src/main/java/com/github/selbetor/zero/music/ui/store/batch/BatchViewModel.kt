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
import batch.PlaylistBatchTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import valbevel.databinding.recycler.Item

/**
 * The batch screen: the songs of its target (the store in its sort order, or a playlist), each
 * checkable, and the action on the checked ones ([importer], run by the delete button).
 */
class BatchViewModel(
    repository: MusicInfoRepository,
    playlists: PlaylistQueryService,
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
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            songs.value = when (val target = mode) {
                is PlaylistBatchTarget -> playlists.getPlaylistSongs(target.playlist) as List<MusicInfo>
                else -> repository.createFlow().first() as List<MusicInfo>
            }
        }
    }
}
