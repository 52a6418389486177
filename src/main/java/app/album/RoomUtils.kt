package app.album

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.artist.data.AlbumSongLoader
import app.artist.data.AlbumStore
import app.artist.data.ArtistSongLoader
import app.artist.data.ArtistStore
import app.artist.data.MusicInfoDao
import app.artist.data.MusicInfoMapLoader
import app.artist.data.SongStore

/**
 * The database calls in the form PlaybackStatsRepository makes them (the tree's merged
 * `app.room.util.RoomUtils` lacks this member): the statement body first, then the database,
 * read-only and in-transaction, as Room's performSuspending takes them in another order.
 */
internal object RoomUtils {
    suspend fun performSuspending(block: Function1<*, *>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection: SQLiteConnection ->
            @Suppress("UNCHECKED_CAST") (block as (SQLiteConnection) -> Any?)(connection)
        }
}

// The repository names each DAO's database `db`.
internal val ArtistStore.db: RoomDatabase get() = database
internal val AlbumStore.db: RoomDatabase get() = database
internal val MusicInfoMapLoader.db: RoomDatabase get() = database
internal val MusicInfoDao.db: RoomDatabase get() = database
internal val AlbumSongLoader.db: RoomDatabase get() = database
internal val ArtistSongLoader.db: RoomDatabase get() = database
internal val SongStore.db: RoomDatabase get() = database
