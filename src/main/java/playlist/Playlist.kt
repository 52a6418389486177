package playlist

/**
 * Row of the `playlist` table. The DAOs read and write the columns through the fields below;
 * the repositories name the same values id, name, sortOrder, sortReversed and musicCount.
 * playlistType is FIXED for a playlist the user fills, FOLDER for one kept in step with a folder.
 */
data class Playlist(
    @JvmField val title: String,
    @JvmField val initial: String,
    @JvmField val count: Int,
    @JvmField val musicSortType: String = "TITLE",
    @JvmField val sortDescend: Boolean = false,
    @JvmField val playlistType: String = "FIXED",
    @JvmField val folderPath: String = "",
    @JvmField val playCount: Int = 0,
    @JvmField val playlistId: Long = 0L
) {
    /** The order the generated readers pass the columns in. */
    constructor(
        count: Int, playCount: Int, playlistId: Long, title: String, initial: String,
        musicSortType: String, playlistType: String, folderPath: String, sortDescend: Boolean
    ) : this(title, initial, count, musicSortType, sortDescend, playlistType, folderPath, playCount, playlistId)

    val id: Long get() = playlistId
    val name: String get() = title
    val sortOrder: String get() = musicSortType
    val sortReversed: Boolean get() = sortDescend
    val musicCount: Int get() = count
    val isFolder: Boolean get() = playlistType == "FOLDER"
}
