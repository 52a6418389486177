/*
 * Records the given playback entry by treating the player's current playlist value as a stats
 * repository.
 */
package app.playback

import app.album.PlaybackStatsRepository
import app.playback3.PlaybackRecord

class UrlImageSource(
    private val musicPlayer: PlayerState,
    private val record: PlaybackRecord
) {
    suspend operator fun invoke() {
        (musicPlayer.playlist.value as PlaybackStatsRepository).recordPlayback(record)
    }
}
