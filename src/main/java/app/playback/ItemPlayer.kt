/*
 * Advances the queue by its current play mode and plays the item at the fixed index, resetting the
 * current index to 0 if that fails; an empty sequence plays nothing.
 */
package app.playback

class ItemPlayer(
    private val musicPlayer: PlayerState,
    private val index: Int
) {
    suspend operator fun invoke() {
        val queue = musicPlayer.queue
        val sequence = queue.advanceByMode(queue.playMode.value)
        if (sequence.isNotEmpty()) {
            runCatching {
                musicPlayer.playItem(sequence[index], false)
            }.onFailure {
                musicPlayer.queue.currentIndex.value = 0
            }
        }
    }
}
