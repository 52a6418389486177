/*
 * Opens a Room database with the app's migrations before each test, inserts four songs through
 * MusicInfoListTransaction, and closes the database after. search runs MusicDbTask(keyword, 12)
 * through performSuspending and compares the returned titles in their order.
 */
package app.music.query2

import androidx.room.Room
import androidx.room.util.performSuspending
import app.artist.data.MusicInfoListTransaction
import app.model.MusicInfo
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's search (MusicDbTask kind 12) on the library database as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class StoreSearchTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "store-search-test.db")
            .addMigrations(*AppDatabase.MIGRATIONS).build()
        // Each song is made to match a keyword by one field: Bravo by album "Alpha", Alpha by
        // title, Apex by description, Charlie by artist "Able".
        val songs = listOf(
            song("Bravo", "Cole", "Alpha", ""),
            song("Alpha", "Baker", "Alpha", ""),
            song("Apex", "Baker", "Ridge", "live at the alpha hall"),
            song("Charlie", "Able", "Zulu", ""),
        )
        runBlocking { performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0)) }
    }

    @After
    fun close() = db.close()

    /**
     * The initials come from the first letter of title, artist and album, and the result order
     * depends on them.
     */
    private fun song(title: String, artist: String, album: String, description: String) =
        MusicInfo(title, artist, album, 1, 1, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), artist.take(1), album.take(1), "mp3", description, 1L, "", 0, null, "md5-$title", "f-$title")

    @Suppress("UNCHECKED_CAST")
    private fun search(keyword: String) =
        runBlocking { performSuspending(db, true, false, MusicDbTask(keyword, 12)) as List<MusicInfo> }.map { it.title }

    @Test
    fun keywordMatchesTitleArtistAlbumOrDescriptionAnywhereIgnoringCase() {
        // "alpha": a title, an album and a description; by initial, then by title from Z to A.
        assertEquals(listOf("Apex", "Alpha", "Bravo"), search("alpha"))
        // "BLE" matches the artist "Able" only, whatever the case.
        assertEquals(listOf("Charlie"), search("BLE"))
        // "bak" matches the artist "Baker" for Apex and Alpha. Both have initial A, so the title
        // order from Z to A puts Apex before Alpha.
        assertEquals(listOf("Apex", "Alpha"), search("bak"))
        // No match gives an empty list, not a failure.
        assertEquals(emptyList<String>(), search("zzz"))
    }
}
