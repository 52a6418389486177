package playlist

/** Row of `playlist_music_cross_ref`: one song (its file_path_md5) in one playlist, at sortIndex. */
data class PlaylistMusicCrossRef(
    @JvmField val playlistId: Long,
    @JvmField val musicId: String,
    @JvmField val sortIndex: Int = 0
)
