/*
 * Holds an album's name as a value type with data-class equality.
 */
package ml.sky233.zero.music.sqlite.bean

data class AlbumInfo(
    val name: String
)
