package com.github.selbetor.zero.music.ui.queue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.playback.PlayQueueRepository
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import valbevel.databinding.recycler.Item

/**
 * The play queue screen: the header row and one row a song of the queue that plays (the
 * repository picks it by play mode), kept at the playing song.
 */
class QueueViewModel(@JvmField val repository: PlayQueueRepository) : ViewModel() {
    /** The header, then the queue's songs (or the empty-state row). */
    @JvmField
    val items: LiveData<List<Item>> = `QueueViewModel$special$$inlined$map$1`(repository.queueItems, this).asLiveData()

    /** The playing song's index in the queue. */
    @JvmField
    val currentIndex: LiveData<Int> = repository.currentIndex.asLiveData()

    /**
     * The list row of the playing song (the header is row 0), where the list scrolls to. (LiveData's
     * map, not Flow's inline one, whose generated class would take the name of the tree's
     * `QueueViewModel$special$$inlined$map$1`.)
     */
    @JvmField
    val counter: LiveData<Int> = repository.currentIndex.asLiveData().map { it + 1 }

    /** How many songs the queue holds, as the header shows it ("0": the queue is empty). */
    @JvmField
    val contentLiveData: LiveData<String> = repository.queueItems.asLiveData().map { it.size.toString() }

    @JvmField
    val queueId: LiveData<String> = contentLiveData

    /** Set to false by the header's hide button; the screen keeps it observed while it runs. */
    @JvmField
    val showing = MutableLiveData(true)

    @JvmField
    val queueState: LiveData<Boolean> = showing

    /** Empties the queue (after the header's confirm dialog). */
    fun clearPlayQueue() {
        viewModelScope.launch { repository.clearQueue() }
    }
}
