/*
 * Returns data for both reverse modes and d for shuffle or sequential, then emits a new queue
 * index derived from the current index and the chosen list's size.
 */
package app.playback

import app.model.MusicInfo
import app.playback4.PlayMode
import u1015.u52a_2

class IndexUpdater(private val queue: PlayQueueRepository) {
    suspend operator fun invoke(
        entityType: PlayMode,
        d: List<MusicInfo>,
        data: List<MusicInfo>,
    ): List<MusicInfo> =
        when (entityType) {
            PlayMode.ReverseSequential, PlayMode.Reverse -> data
            PlayMode.Shuffle, PlayMode.Sequential -> d
        }.also {
            queue.index.emit(u52a_2.ޚ(queue.index.value, 0, it.size))
        }
}
