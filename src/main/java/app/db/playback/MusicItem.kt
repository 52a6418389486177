package app.db.playback

/**
 * One play record of a day with the song it names (PlaybackLongQuery kind 4): the live
 * music_info values where the song is still in the library, else the snapshot taken at play time.
 */
data class MusicItem(
    @JvmField val id: Long,
    @JvmField val musicId: String,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String,
    @JvmField val durationMs: Long,
    @JvmField val listenedMs: Long,
    @JvmField val startedAt: Long,
    @JvmField val endedAt: Long,
    @JvmField val counted: Boolean,
    @JvmField val completed: Boolean,
    @JvmField val existsInStore: Boolean
)
