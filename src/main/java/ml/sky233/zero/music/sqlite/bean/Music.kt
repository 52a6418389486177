/*
 * Song record whose equals and hashCode use only path, so entries differing only in id, name or
 * artist match.
 */
package ml.sky233.zero.music.sqlite.bean

data class Music(
    val id: Int,
    val name: String,
    val artist: String,
    val path: String,

    ) {
    override fun equals(other: Any?): Boolean {
        // 判断依据 歌曲path对比
        if (other !is Music) return false
        if (path == other.path) return true
        return false
    }

    override fun hashCode(): Int = path.hashCode()
}
