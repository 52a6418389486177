/*
 * Stores artists and their song links through Room, and reads back an artist's songs. Each link
 * write first calls saveArtist so the link rows get a real artist id, then inserts
 * ArtistMusicCrossRef rows on a writable transactional connection.
 */
package app.album

import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.artist.data.ArtistSongLoader
import app.db.artist.Artist
import app.db.artist.ArtistMusicCrossRef
import app.db.artist.ArtistWithMusics
import app.model.MusicInfo
import app.artist.data.clearAll
import app.artist.data.queryArtistWithMusics

class ArtistRepository(@JvmField val artistDao: ArtistSongLoader) {

    /**
     * Links one song name to the artist, inserting the artist row first only when its id is still
     * 0.
     */
    suspend fun insertArtist(artist: Artist, songName:String) {
        val savedArtist = saveArtist(artist)
        val crossRef = ArtistMusicCrossRef(savedArtist.id,
            songName)
        performSuspending(artistDao.database, false, true) { connection ->
            artistDao.deleteAdapter.insert(connection, crossRef)
        }
    }

    /**
     * Works like insertArtist but inserts every link in one transactional call, one cross-ref per
     * name.
     */
    suspend fun insertArtists(artist: Artist, songNames:List<String>) {
        val savedArtist = saveArtist(artist)
        val crossRef = songNames.map {
            ArtistMusicCrossRef(savedArtist.id,
                it)
        }
        performSuspending(artistDao.database, false, true) { connection ->
            artistDao.deleteAdapter.insert(connection, crossRef)
        }
    }

    // Artists that already have an id are stored; others are inserted and get the new id.
    suspend fun saveArtist(artist: Artist): Artist {
        // An id of 0 marks an unsaved artist, and a nonzero id returns without a database write.
        if (artist.id != 0L) {
            return artist
        }
        val id = performSuspending(artistDao.database, false, true) { connection ->
            artistDao.insertAdapter.insertAndReturnId(connection, artist)
        }
        // Callers must use the returned copy, which carries the generated row id, not the
        // argument.
        return Artist.copy(artist, 0, id, 4)
    }

    suspend fun clearArtists() = performInTransactionSuspending(artistDao.database) { artistDao.clearAll() }

    suspend fun loadArtists(artist: Artist) : List<*> {
        val artistId = artist.id
        val artistWithMusics = performSuspending<ArtistWithMusics?>(artistDao.database, true, true) { connection ->
            artistDao.queryArtistWithMusics(connection, artistId)
        }
        // Songs sort by title, and filePathMd5 breaks ties, so two "Intro" tracks order by their
        // hashes. A missing artist gives an empty list.
        return (artistWithMusics?.musics as List<MusicInfo>?)?.sortedWith(compareBy({ it.title }, { it.filePathMd5 })) ?: emptyList<Any>()
    }

   suspend fun deleteCrossRefsForMusic(musicIds: List<String>) {

        // Prepare the SQL query
        val builder = StringBuilder()
        builder.append("DELETE FROM artist_music_cross_ref WHERE music_id IN (")
        // One placeholder per id, so three ids give three placeholders.
        appendPlaceholders(builder, musicIds.size)
        val query = builder.append(")").toString()

        performSuspending(artistDao.database, false, true) { connection ->
            val statement = connection.prepare(query)
            try {
                // SQLite bind indices start at 1, following placeholder order.
                var index = 1
                for (musicId in musicIds) {
                    statement.bindText(index, musicId)
                    index++
                }
                statement.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close()
            }
        }

    }
}
