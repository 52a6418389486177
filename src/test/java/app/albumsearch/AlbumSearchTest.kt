/*
 * Fills a Room database with three songs and three albums, each album tied to one song through
 * that song's md5, then asks AlbumSearchResultViewModel for a keyword. The keyword travels in a
 * SavedStateHandle, and the rows come from the first value that the searchResults LiveData emits.
 * The results helper builds a fresh view model for each keyword over the same repository, so a
 * test can search one filled database several times.
 */
package app.albumsearch

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.util.performSuspending
import app.album.AlbumRepository
import app.artist.data.MusicInfoListTransaction
import app.db.album.Album
import app.model.MusicInfo
import app.store.PlaylistDao
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valbevel.databinding.recycler.Item

/** The album search keeps the albums whose name or artist holds the keyword, in any case; no match shows the empty row. */
@RunWith(RobolectricTestRunner::class)
class AlbumSearchTest {
    /**
     * A file-backed database opened with the app's migrations. Each test gets its own instance,
     * and close() shuts it after the test.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-search.db")
        .addMigrations(*AppDatabase.MIGRATIONS).build()

    @After
    fun close() = db.close()

    /**
     * Derives path, md5 ("md5-<title>") and the last field from the title, and the initials from
     * the first letter of title, artist and album. insertTracks later links albums to songs by
     * that md5.
     */
    private fun song(title: String, artist: String, album: String) =
        MusicInfo(title, artist, album, 1, 1, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), artist.take(1), album.take(1), "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    /**
     * Returns the first list of rows that the view model publishes for the keyword.
     */
    private fun results(repository: AlbumRepository, keyword: String): List<Item> {
        val viewModel = AlbumSearchResultViewModel(repository, PlaylistDao(), SavedStateHandle(mapOf("keyword" to keyword)))
        var rows: List<Item>? = null
        @Suppress("UNCHECKED_CAST")
        viewModel.searchResults.observeForever { rows = it as List<Item> }
        // The loop waits at most 5 seconds. Each pass idles the main looper so posted LiveData
        // updates are delivered, then sleeps 10 ms so the background query can finish.
        val deadline = System.currentTimeMillis() + 5000
        while (rows == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If nothing arrived before the deadline, rows is still null and the !! throws, which
        // fails the test.
        return rows!!
    }

    @Test
    fun keywordMatchesNameOrArtistIgnoringCase() = runBlocking {
        val songs = listOf(song("One", "Blue Band", "Morning"), song("Two", "Red", "Blue Night"), song("Three", "Green", "Evening"))
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0))
        val repository = AlbumRepository(db.getDao4())
        // Each album is tied to exactly one song md5. Without the songs written above, the albums
        // would have no tracks to point at.
        repository.insertTracks(Album("Morning", "Blue Band", "", "M", 0L, 0, 0, 0L), listOf("md5-One"))
        repository.insertTracks(Album("Blue Night", "Red", "", "B", 0L, 0, 0, 0L), listOf("md5-Two"))
        repository.insertTracks(Album("Evening", "Green", "", "E", 0L, 0, 0, 0L), listOf("md5-Three"))

        // With "bLuE", "Blue Night" matches by name and "Morning" matches by its artist "Blue
        // Band". "Evening" by "Green" matches neither, so it is left out.
        val found = results(repository, "bLuE")
        assertEquals(setOf("Morning", "Blue Night"), found.map { ((it as Item.Data<*>).data as Album).name }.toSet())
        // Every matching row uses the album list layout, so the result has no header or empty row
        // mixed in.
        assertEquals(setOf(R.layout.item_album_list), found.map { it.layout }.toSet())

        // With no match, the list is exactly one row: the empty-state layout.
        val none = results(repository, "jazz")
        assertEquals(listOf(R.layout.item_empty_state), none.map { it.layout })
    }
}
