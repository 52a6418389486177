/*
 * Extension functions that give SongStore's playlist and cross-reference operations a suspending
 * or Flow form. Each write passes performSuspending a read-only flag of false and a transaction
 * flag of true, and each one-shot read passes the reverse. The two flows come from createFlow
 * watching only the playlist table. They run their query again after a write to playlist, but not
 * after a write that touches only playlist_music_cross_ref.
 */
@file:JvmName("SongStoreQueries")

package app.artist.data

import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.model.MusicInfo
import kotlinx.coroutines.flow.Flow
import playlist.Playlist
import playlist.PlaylistMusicCrossRef

/*
 * The playlist DAO (SongStore) as PlaylistQueryService calls it. Each call runs the store's own
 * statement for it (SongStore's adapters, PlaybackLongQuery, PlaybackListQuery, QuerySongsAction)
 * on the database's connection (loadSong, deleteSong and saveSong are its own members): reads on a reader, writes in a transaction.
 */

suspend fun SongStore.insertRefsIgnore(refs: List<PlaylistMusicCrossRef>) {
    // The refs are copied into a new ArrayList before saveSongs gets them.
    saveSongs(ArrayList(refs))
}

suspend fun SongStore.deleteAllRefs(playlistId: Long) {
    performSuspending(database, false, true, PlaybackLongQuery(playlistId, 8))
}

suspend fun SongStore.insertSongs(refs: List<PlaylistMusicCrossRef>) {
    performSuspending(database, false, true, InsertSongsAction(this, ArrayList(refs), 1))
}

suspend fun SongStore.reindexRefs(refs: List<PlaylistMusicCrossRef>) {
    performSuspending(database, false, true, InsertSongsAction(this, ArrayList(refs), 1))
}

suspend fun SongStore.insertSong(ref: PlaylistMusicCrossRef) {
    performSuspending(database, false, true, DeleteSongsAction(this, ref, 0))
}

suspend fun SongStore.addSong(ref: PlaylistMusicCrossRef) {
    performSuspending(database, false, true) { connection -> statement_1.insert(connection, ref) }
}

suspend fun SongStore.savePlaylist(playlist: Playlist): Long =
    performSuspending(database, false, true, ConnectionAction(this, playlist, 1)) as Long

suspend fun SongStore.getSongReferenceCount(playlistId: Long): Int =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM playlist_music_cross_ref WHERE playlist_id = ?").use { statement ->
            statement.bindLong(1, playlistId)
            // COUNT(*) returns one row even when the playlist has no refs, giving 0; the else
            // branch only covers a step that yields no row.
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

suspend fun SongStore.deleteSongsBy(musicIds: List<String>) {
    val sql = StringBuilder("DELETE FROM playlist_music_cross_ref WHERE music_id IN (")
    // appendPlaceholders adds one comma-separated ? per id. For ids ["a", "b"] the statement
    // becomes ... IN (?,?), and an empty list leaves IN () with nothing bound.
    appendPlaceholders(sql, musicIds.size)
    sql.append(")")
    performSuspending(database, false, true) { connection ->
        connection.prepare(sql.toString()).use { statement ->
            musicIds.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
            // Bindings are 1-based, hence index + 1 above; one step runs the DELETE and its result
            // is not used.
            statement.step()
        }
    }
}

/**
 * The action returns an untyped value, so the list type here is an unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SongStore.querySongsWithIndex(query: RoomRawQuery): List<MusicInfo> =
    performSuspending(database, true, false, QuerySongsAction(query.sql, query, this, 0)) as List<MusicInfo>

@Suppress("UNCHECKED_CAST")
suspend fun SongStore.getAllPlaylistSnapshot(): List<Playlist> =
    performSuspending(database, true, false, PlaybackListQuery(6)) as List<Playlist>

suspend fun SongStore.deleteOrphans() {
    performSuspending(database, false, true, PlaybackListQuery(4))
}

@Suppress("UNCHECKED_CAST")
fun SongStore.getAllPlaylistsFlow(): Flow<List<Playlist>> =
    createFlow(database, false, arrayOf("playlist"), PlaybackListQuery(6)) as Flow<List<Playlist>>

@Suppress("UNCHECKED_CAST")
fun SongStore.getPlaylistFlow(playlistId: Long): Flow<Playlist?> =
    createFlow(database, false, arrayOf("playlist"), PlaybackLongQuery(playlistId, 6)) as Flow<Playlist?>
