/*
 * Checks that FileImporter (the blacklist, on getDao5's table) and FolderImporter (custom folders,
 * on getDao6's table) return the same AddResult for repeated, nested and enclosing paths. It also
 * checks that only the accepted paths are stored.
 */
package app.playlist2

import androidx.room.Room
import app.album.ArtistRepository2
import app.album.SongRepository
import app.artist.data.loadAll
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A path joins the blacklist or the custom folders once: the same path again, or one inside or around it, is refused. */
@RunWith(RobolectricTestRunner::class)
class PathImportTest {
    /**
     * The database is built with the test instance and closed after each test, so both tests open
     * the same file name in turn.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-paths.db")
        .addMigrations(*AppDatabase.MIGRATIONS).build()

    @After
    fun close() = db.close()

    @Test
    fun blacklistRefusesTheSamePathAndNestedOnes() = runBlocking {
        val blacklist = FileImporter(SongRepository(db.getDao5()))
        assertEquals(AddResult.SUCCESS, blacklist.importFile("/sdcard/Music/private"))
        // A trailing slash still counts as the same path.
        assertEquals(AddResult.DUPLICATE, blacklist.importFile("/sdcard/Music/private/"))
        assertEquals(AddResult.NESTED, blacklist.importFile("/sdcard/Music/private/old"))
        // A parent of a stored path is refused as NESTED, just like a child.
        assertEquals(AddResult.NESTED, blacklist.importFile("/sdcard/Music"))
        // private2 starts with the same text but is a sibling folder, so it is accepted.
        assertEquals(AddResult.SUCCESS, blacklist.importFile("/sdcard/Music/private2"))
        // The blacklist rows store the last path segment as name; only the two accepted paths are
        // there.
        assertEquals(listOf("private", "private2"), db.getDao5().loadAll().map { it.name })
    }

    @Test
    fun customFoldersFollowTheSameRule() = runBlocking {
        val folders = FolderImporter(ArtistRepository2(db.getDao6()))
        assertEquals(AddResult.SUCCESS, folders.importFolder("/sdcard/Music"))
        // The ./ segment does not make a new path: it matches the stored one.
        assertEquals(AddResult.DUPLICATE, folders.importFolder("/sdcard/./Music"))
        assertEquals(AddResult.NESTED, folders.importFolder("/sdcard/Music/Albums"))
        assertEquals(listOf("/sdcard/Music"), db.getDao6().loadAll().map { it.filePath })
    }
}
