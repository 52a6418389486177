package app.playback3

/** Takes each finished playback session for the play statistics (PlaybackStatsRepository). */
interface PlaybackStatsRecorder {
    suspend fun recordPlayback(record: PlaybackRecord)
}
