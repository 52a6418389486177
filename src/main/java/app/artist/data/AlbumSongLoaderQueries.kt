@file:JvmName("AlbumSongLoaderQueries")

package app.artist.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.db.album.Album
import app.db.album.AlbumMusicCrossRef
import app.db.album.AlbumWithMusics
import kotlinx.coroutines.flow.Flow

/*
 * The album DAO (AlbumSongLoader) as AlbumRepository calls it. Its query bodies sit in the merged
 * lambda app.music.query.MusicQueryLambda (cases 12-15), which can't be built (its Koin module
 * cases need classes not in the build); their SQL is used here as given.
 */

/** Every album, ordered by initial then name (MusicQueryLambda case 14); emits again when the album table changes. */
fun AlbumSongLoader.observeAll(): Flow<List<Album>> =
    createFlow(database, false, arrayOf("album")) { connection -> queryAlbums(connection) }

private fun queryAlbums(connection: SQLiteConnection): List<Album> =
    connection.prepare("SELECT * FROM album ORDER BY initial,name").use { stmt ->
        val name = getColumnIndexOrThrow(stmt, "name")
        val artist = getColumnIndexOrThrow(stmt, "artist")
        val path = getColumnIndexOrThrow(stmt, "single_music_path")
        val initial = getColumnIndexOrThrow(stmt, "initial")
        val duration = getColumnIndexOrThrow(stmt, "duration")
        val count = getColumnIndexOrThrow(stmt, "count")
        val playCount = getColumnIndexOrThrow(stmt, "play_count")
        val id = getColumnIndexOrThrow(stmt, "album_id")
        val albums = ArrayList<Album>()
        while (stmt.step()) {
            albums += Album(stmt.getText(name), stmt.getText(artist), stmt.getText(path), stmt.getText(initial),
                stmt.getLong(duration), stmt.getLong(count).toInt(), stmt.getLong(playCount).toInt(), stmt.getLong(id))
        }
        albums
    }

/** Inserts (or replaces) the album and returns its row id; an album with id 0 gets a new one. */
suspend fun AlbumSongLoader.runInTransaction(album: Album): Long =
    performSuspending(database, false, true) { connection -> insertAdapter.insertAndReturnId(connection, album) }

/** Links one song to an album; an existing link is kept (INSERT OR IGNORE). */
suspend fun AlbumSongLoader.runInTransaction(ref: AlbumMusicCrossRef) {
    performSuspending(database, false, true) { connection -> deleteAdapter.insert(connection, ref) }
}

/** Links each song of the list to its album. */
suspend fun AlbumSongLoader.runInTransaction(refs: List<AlbumMusicCrossRef>) {
    performSuspending(database, false, true) { connection -> deleteAdapter.insert(connection, refs) }
}

/** Runs a delete whose placeholders take the given ids in order. */
suspend fun AlbumSongLoader.runInTransaction(query: String, ids: List<String>) {
    performSuspending(database, false, true) { connection ->
        connection.prepare(query).use { stmt ->
            ids.forEachIndexed { i, id -> stmt.bindText(i + 1, id) }
            stmt.step()
        }
    }
}

/** The album with this id and its songs (QueryFunction's album lookup), or null when there is none. */
suspend fun AlbumSongLoader.runInTransaction(albumId: Long): AlbumWithMusics? =
    performSuspending(database, true, true) { connection ->
        QueryFunction(2, albumId, this).invoke(connection) as AlbumWithMusics?
    }

/**
 * Recounts each album's songs (MusicQueryLambda case 13), then deletes the albums left with none
 * (case 12), in one transaction: the delete trusts the stored count, so the recount goes first.
 */
suspend fun AlbumSongLoader.runWithTransaction() {
    performSuspending(database, false, true) { connection ->
        connection.execSQL("UPDATE album SET count = (SELECT COUNT(*) FROM album_music_cross_ref WHERE album_id = album.album_id)")
        connection.execSQL("DELETE FROM album WHERE count = 0")
    }
}
