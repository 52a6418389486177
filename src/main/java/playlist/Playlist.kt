package playlist

/**
 * Row of the `playlist` table. The repositories name its values name, musicCount, sortOrder,
 * sortReversed and id; the DAOs read and write the same values as the column fields title, count,
 * musicSortType, sortDescend and playlistId. playlistType is FIXED for a playlist the user fills
 * and FOLDER for one kept in step with a folder.
 */
data class Playlist(
    val name: String,
    @JvmField val initial: String,
    val musicCount: Int,
    val sortOrder: String = "TITLE",
    val sortReversed: Boolean = false,
    @JvmField val playlistType: String = "FIXED",
    @JvmField val folderPath: String = "",
    @JvmField val playCount: Int = 0,
    val id: Long = 0L
) : java.io.Serializable {
    /** The order the generated readers pass the columns in. */
    constructor(
        count: Int, playCount: Int, playlistId: Long, title: String, initial: String,
        musicSortType: String, playlistType: String, folderPath: String, sortDescend: Boolean
    ) : this(title, initial, count, musicSortType, sortDescend, playlistType, folderPath, playCount, playlistId)

    @JvmField val title: String = name
    @JvmField val count: Int = musicCount
    @JvmField val musicSortType: String = sortOrder
    @JvmField val sortDescend: Boolean = sortReversed
    @JvmField val playlistId: Long = id

    val isFolder: Boolean get() = playlistType == "FOLDER"
}
