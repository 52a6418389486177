/*
 * Reads the Blacklist, custom_folder and music_info tables into model objects. blacklist and
 * customFolders each map one table and are shared by two callers: loadAll runs one on a read-only
 * connection without a transaction and returns a snapshot, while observeAll hands the same reader
 * to createFlow, which runs it again whenever the named table changes. Every reader looks up its
 * column indexes by name once per statement with getColumnIndexOrThrow, so a missing column throws
 * before any row is read. It then steps through the rows, and use closes the statement even when
 * reading fails.
 */
@file:JvmName("ScanQueries")

package app.artist.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import audio.AudioLoudnessInfo
import app.model.Blacklist
import app.model.CustomFolder
import app.model.MusicInfo
import kotlinx.coroutines.flow.Flow

/*
 * The scan's reads of the blacklist, the custom folders and the library. Their query bodies sit in
 * the merged lambda app.music.query.MusicQueryLambda (cases 21-24, 26), which can't be built yet;
 * their SQL is used here as given (as AlbumSongLoaderQueries does for the albums).
 */

private fun blacklist(connection: SQLiteConnection): List<Blacklist> =
    connection.prepare("SELECT * FROM Blacklist").use { stmt ->
        val name = getColumnIndexOrThrow(stmt, "name")
        val isFile = getColumnIndexOrThrow(stmt, "is_file")
        val path = getColumnIndexOrThrow(stmt, "file_path")
        val md5 = getColumnIndexOrThrow(stmt, "file_path_md5")
        val id = getColumnIndexOrThrow(stmt, "id")
        val rows = ArrayList<Blacklist>()
        while (stmt.step()) {
            // is_file is read as an integer and any nonzero value counts as true, so a stored 0
            // gives false and 1 gives true.
            rows += Blacklist(stmt.getText(name), stmt.getLong(isFile) != 0L, stmt.getText(path), stmt.getText(md5), stmt.getLong(id))
        }
        rows
    }

/**
 * Same pattern as blacklist, without is_file; the constructor takes name, file_path, file_path_md5
 * and id in that order.
 */
private fun customFolders(connection: SQLiteConnection): List<CustomFolder> =
    connection.prepare("SELECT * FROM custom_folder").use { stmt ->
        val name = getColumnIndexOrThrow(stmt, "name")
        val path = getColumnIndexOrThrow(stmt, "file_path")
        val md5 = getColumnIndexOrThrow(stmt, "file_path_md5")
        val id = getColumnIndexOrThrow(stmt, "id")
        val rows = ArrayList<CustomFolder>()
        while (stmt.step()) {
            rows += CustomFolder(stmt.getText(name), stmt.getText(path), stmt.getText(md5), stmt.getLong(id))
        }
        rows
    }

/** The blacklisted folders and files. */
suspend fun BlacklistDao.loadAll(): List<Blacklist> = performSuspending(database, true, false) { blacklist(it) }

/** The blacklist; emits again when it changes. */
fun BlacklistDao.observeAll(): Flow<List<Blacklist>> = createFlow(database, false, arrayOf("Blacklist")) { blacklist(it) }

/** The folders scanned besides the system's media store. */
suspend fun CustomFolderDao.loadAll(): List<CustomFolder> = performSuspending(database, true, false) { customFolders(it) }

/** The custom folders; emits again when they change. */
fun CustomFolderDao.observeAll(): Flow<List<CustomFolder>> = createFlow(database, false, arrayOf("custom_folder")) { customFolders(it) }

/** Every song of the library. */
suspend fun MusicInfoDao.loadAll(): List<MusicInfo> = performSuspending(database, true, false) { connection ->
    connection.prepare("SELECT * FROM music_info").use { stmt ->
        val columns = listOf("title", "artist", "album", "album_disc", "album_track", "file_path", "duration", "add_time",
            "edit_time", "play_count", "title_initial", "artist_initial", "album_initial", "file_type", "description",
            "file_size", "genre", "genre_id", "lufs", "peak", "dynamicRange", "file_path_md5", "file_md5")
            .map { getColumnIndexOrThrow(stmt, it) }
        // columns keeps the name list's order, so c[0] is title, c[18], c[19] and c[20] are lufs,
        // peak and dynamicRange, and c[21] and c[22] are the two md5 columns.
        val rows = ArrayList<MusicInfo>()
        while (stmt.step()) {
            val c = columns
            // Loudness is null only when lufs, peak and dynamicRange are all NULL; a row with lufs
            // set but peak NULL still builds an AudioLoudnessInfo from all three columns.
            val loudness = if (stmt.isNull(c[18]) && stmt.isNull(c[19]) && stmt.isNull(c[20])) null
            else AudioLoudnessInfo(stmt.getDouble(c[18]).toFloat(), stmt.getDouble(c[19]).toFloat(), stmt.getDouble(c[20]).toFloat())
            // album_disc, album_track, play_count and genre_id are read as Long and narrowed with
            // toInt, which keeps only the low 32 bits.
            rows += MusicInfo(stmt.getText(c[0]), stmt.getText(c[1]), stmt.getText(c[2]), stmt.getLong(c[3]).toInt(),
                stmt.getLong(c[4]).toInt(), stmt.getText(c[5]), stmt.getLong(c[6]), stmt.getLong(c[7]), stmt.getLong(c[8]),
                stmt.getLong(c[9]).toInt(), stmt.getText(c[10]), stmt.getText(c[11]), stmt.getText(c[12]), stmt.getText(c[13]),
                stmt.getText(c[14]), stmt.getLong(c[15]), stmt.getText(c[16]), stmt.getLong(c[17]).toInt(), loudness,
                stmt.getText(c[21]), stmt.getText(c[22]))
        }
        rows
    }
}
