package com.github.selbetor.zero.music.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback.PlayQueueRepository
import kotlinx.coroutines.launch

/**
 * The main menu's one action of its own: emptying the play queue, which a long press on the
 * "Play queue" entry asks to confirm.
 */
class MenuViewModel(private val playQueue: PlayQueueRepository) : ViewModel() {
    /** Whether the play queue has songs to clear. */
    val hasQueue: Boolean get() = playQueue.queueItems.value.isNotEmpty()

    fun clearPlayQueue() {
        viewModelScope.launch { playQueue.clearQueue() }
    }
}
