package app.playback

import uf63.u780_2

class ItemPlayer(
    private val musicPlayer: MusicPlayer,
    private val index: Int
) {
    suspend operator fun invoke() {
        val queue = musicPlayer.playQueue()
        val sequence = queue.advanceByMode(queue.playMode.value)
        // An empty sequence plays nothing and leaves the index unchanged.
        if (sequence.isNotEmpty()) {
            // Any failure resets the queue index to 0, including an index past the sequence end.
            runCatching {
                musicPlayer.playItem(sequence[index], false)
            }.onFailure {
                u780_2.ޜ(sequence)
                musicPlayer.playQueue().index.value = 0
            }
        }
    }
}
