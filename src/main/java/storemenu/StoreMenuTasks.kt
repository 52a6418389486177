@file:JvmName("StoreMenuTasks")

package storemenu

import app.model.MusicInfo
import kotlinx.coroutines.flow.first

/**
 * The store menu's "queue all" (StoreMenuAction 0: u528_2 task 2, which runs u52a_2 kind 10 out of
 * reach of cancellation): every song of the store, in the store's order, becomes the queue, and the
 * queue plays from the first song of the play mode's list, as a tapped collection does.
 */
suspend fun StoreMenuViewModel.queueAll() {
    @Suppress("UNCHECKED_CAST")
    val songs = repository.createFlow().first() as List<MusicInfo>
    if (songs.isEmpty()) return
    val player = storeSettings
    player.resetTargets()
    player.songRepository.reorderQueue(songs)
    val queue = player.songRepository.advanceByMode(player.songRepository.playMode.value)
    // The player plays from the queue's flow, so it waits until that shows the new order.
    player.songRepository.queueItems.first { it == queue }
    player.musicCore.playAt(0)
}
