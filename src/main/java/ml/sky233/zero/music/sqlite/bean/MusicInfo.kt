/*
 * Track metadata with an optional cover bitmap; equals and hashCode key on title, so two entries
 * with the same title compare equal whatever their album, artist, duration or bitmap.
 */
package ml.sky233.zero.music.sqlite.bean

import android.graphics.Bitmap

data class MusicInfo(
    val title: String,
    val album: String,
    val artist: String,
    val duration: Long,
    val bitmap: Bitmap?
) {
    override fun equals(other: Any?): Boolean {
        if (other !is MusicInfo) return false
        // 通过title对比 如果相同 则代表同一首歌
        if (other == title) return true
        if (other.title == title) return true
        // 默认的 Any类 中equal 会判断对象的eq 若相同 返回true
        return super.equals(other)
    }

    override fun hashCode(): Int = title.hashCode()
}
