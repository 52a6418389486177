/*
 * Playlist that parses its JSON data into a mutable Music list at construction and serializes that
 * list back.
 */
package ml.sky233.zero.music.sqlite.bean

import com.google.gson.Gson

data class SongList(
    val id: Int,
    val title: String,
    val data: String,
) {
    val list = ArrayList(Gson().fromJson(data, Array<Music>::class.java).toList())
    fun toJsonStr(): String {
        return Gson().toJson(list)
    }
}
