/*
 * Builds an album of three songs spread over two discs in a Room database. It then checks that
 * PageGrouper flattens the album into DiscDivider and Track items, and that loadAlbumTracks
 * returns the tracks in the same disc-then-track order.
 */
package app.playlist2

import androidx.room.Room
import androidx.room.util.performSuspending
import app.album.AlbumRepository
import app.artist.data.MusicInfoListTransaction
import app.db.album.Album
import app.model.MusicInfo
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An album page: one divider per disc, discs ascending, each disc's tracks by track number. */
@RunWith(RobolectricTestRunner::class)
class PageGrouperTest {
    private fun song(title: String, disc: Int, track: Int) =
        MusicInfo(title, "Able", "Alpha", disc, track, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), "A", "A", "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    @Test
    fun albumPageIsGroupedByDisc() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-pages.db")
            .addMigrations(*AppDatabase.MIGRATIONS).build()
        // The songs go in out of order, disc 2 first and disc 1's tracks reversed, so the expected
        // order can only come from sorting.
        val songs = listOf(song("Late", 2, 1), song("Second", 1, 2), song("First", 1, 1))
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0))
        val albums = AlbumRepository(db.getDao4())
        // The album row is linked to its songs by their filePathMd5 values, which is how the
        // grouper and the loader find the tracks again.
        albums.insertTracks(Album("Alpha", "Able", "", "A", 0L, 0, 0, 0L), songs.map { it.filePathMd5 })
        // observeAlbums' first emission must hold exactly one album; single throws otherwise.
        val page = PageGrouper(albums).groupByIndex(albums.observeAlbums().first().single()) as List<*>
        // Playing the album plays it in the same order.
        assertEquals(listOf("First", "Second", "Late"), albums.loadAlbumTracks(albums.observeAlbums().first().single()).map { it.title })
        val byTitle = songs.associateBy { it.title }
        // Expected: divider 1, disc 1 tracks 1 and 2, divider 2, then disc 2's only track.
        assertEquals(listOf(DiscDivider(1), Track(byTitle.getValue("First")), Track(byTitle.getValue("Second")),
            DiscDivider(2), Track(byTitle.getValue("Late"))), page)
        db.close()
    }
}
