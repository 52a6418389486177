package queue

/** Row of `play_queue_music_cross_ref`: one song (file_path_md5) at a position of the queue of that type. */
data class PositionedId(
    @JvmField val musicId: String,
    @JvmField val type: Int,
    @JvmField val position: Int
)
