/*
 * Pairs a song list's display name with its table name.
 */
package ml.sky233.zero.music.sqlite.bean

data class SongListInfo(
    val name: String,
    val tableName: String
) {
    /**
     * Returns a new fixed instance on each read, whatever this object's own fields are.
     */
    val localMusicInfo: SongListInfo
        get() = SongListInfo("本地音乐", "LocalMusic")
}
