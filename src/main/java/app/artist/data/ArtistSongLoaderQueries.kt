@file:JvmName("ArtistSongLoaderQueries")

package app.artist.data

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.db.artist.ArtistWithMusics

/*
 * The artist DAO (ArtistSongLoader) as ArtistRepository calls it.
 */

/**
 * Recounts each artist's songs, then deletes the artists left with none: the artist DAO's bodies in
 * app.music.query.MusicQueryLambda (cases 17 and 18, SQL as given; that class can't be built). The
 * delete trusts the stored count, so the recount goes first.
 */
suspend fun ArtistSongLoader.clearAll() {
    performSuspending(database, false, true) { connection ->
        connection.execSQL("UPDATE artist SET count = (SELECT COUNT(*) FROM artist_music_cross_ref WHERE artist_id = artist.artist_id)")
        connection.execSQL("DELETE FROM artist WHERE count = 0")
    }
}

/** The artist with this id and its songs (QueryFunction kind 0), or null when there is none. */
fun ArtistSongLoader.queryArtistWithMusics(connection: SQLiteConnection, artistId: Long): ArtistWithMusics? =
    QueryFunction(0, artistId, this).invoke(connection) as ArtistWithMusics?
