package app.album

import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.artist.data.ArtistSongLoader
import app.db.artist.Artist
import app.db.artist.ArtistMusicCrossRef
import app.db.artist.ArtistWithMusics

class ArtistRepository(val artistDao: ArtistSongLoader) {

    suspend fun insertArtist(artist: Artist, songName:String) {
        // The artist is saved first so the cross-reference holds its real id rather than 0.
        val savedArtist = saveArtist(artist)
        val crossRef = ArtistMusicCrossRef(artistId = savedArtist.artistId,
            musicName =  songName)
        performSuspending(artistDao.database, false, true) { connection ->
            artistDao.crossRefInsertAdapter.insert(connection, crossRef)
        }
    }

    suspend fun insertArtists(artist: Artist, songNames:List<String>) {
        val savedArtist = saveArtist(artist)
        val crossRef = songNames.map {
            ArtistMusicCrossRef(artistId = savedArtist.artistId,
                musicName =  it)
        }
        performSuspending(artistDao.database, false, true) { connection ->
            artistDao.crossRefInsertAdapter.insert(connection, crossRef)
        }
    }

    // Artists that already have an id are stored; others are inserted and get the new id.
    suspend fun saveArtist(artist: Artist): Artist {
        if (artist.artistId != 0L) {
            return artist
        }
        val id = performSuspending(artistDao.database, false, true) { connection ->
            artistDao.artistInsertAdapter.insertAndReturnId(connection, artist)
        }
        return artist.copy(artistId = id)
    }

    suspend fun clearArtists() = performInTransactionSuspending(artistDao.database) { artistDao.clearAll() }

    suspend fun loadArtists(artist: Artist) : List<*> {
        val artistId = artist.artistId
        // This read runs read-only inside a transaction.
        val artistWithMusics = performSuspending<ArtistWithMusics?>(artistDao.database, true, true) { connection ->
            artistDao.queryArtistWithMusics(connection, artistId)
        }
        // Sorting by title with id as the tie-breaker keeps songs with equal titles in a fixed
        // order. If no artist row matches, the result is an empty list.
        return artistWithMusics?.musics?.sortedWith(compareBy({ it.title }, { it.id })) ?: emptyList<Any>()
    }

   suspend fun deleteCrossRefsForMusic(musicIds: List<Long>) {

        // Prepare the SQL query
        val builder = StringBuilder()
        builder.append("DELETE FROM artist_music_cross_ref WHERE music_id IN (")
        // One placeholder per id, so three ids give "IN (?,?,?)" and binding runs from 1 to
        // musicIds.size.
        appendPlaceholders(builder, musicIds.size)
        val query = builder.append(")").toString()

        performSuspending(artistDao.database, false, true) { connection ->
            val statement = connection.prepare(query)
            // The statement is closed even when binding or stepping throws.
            try {
                // SQLite bind positions start at 1, not 0.
                var index = 1
                for (musicId in musicIds) {
                    statement.bindLong(index, musicId)
                    index++
                }
                statement.step()
            } finally {
                statement.close()
            }
        }

    }
}
