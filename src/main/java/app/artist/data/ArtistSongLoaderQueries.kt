@file:JvmName("ArtistSongLoaderQueries")

package app.artist.data

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.db.artist.ArtistWithMusics

/*
 * The artist DAO (ArtistSongLoader) as ArtistRepository calls it.
 */

/** Removes every artist; their rows in artist_music_cross_ref go with them (ON DELETE CASCADE). */
suspend fun ArtistSongLoader.clearAll() {
    performSuspending(database, false, true) { connection -> connection.execSQL("DELETE FROM artist") }
}

/** The artist with this id and its songs (QueryFunction kind 0), or null when there is none. */
fun ArtistSongLoader.queryArtistWithMusics(connection: SQLiteConnection, artistId: Long): ArtistWithMusics? =
    QueryFunction(0, artistId, this).invoke(connection) as ArtistWithMusics?
