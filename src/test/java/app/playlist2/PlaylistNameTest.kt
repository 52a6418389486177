/*
 * Inserts two playlists through PlaylistQueryService and renames one of them with
 * NamedPlaylistCreator. Blank or already used names must come back as failures and leave the
 * stored names unchanged. A new name must replace the old one and be stored together with an index
 * letter.
 */
package app.playlist2

import androidx.room.Room
import app.album.PlaylistQueryService
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playlist.Playlist

/** A playlist's name: a blank or taken name is refused; a new one is stored with its index letter. */
@RunWith(RobolectricTestRunner::class)
class PlaylistNameTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-names.db")
        .addMigrations(*AppDatabase.MIGRATIONS).build()
    private val service = PlaylistQueryService(db.getDao1())

    @After
    fun close() = db.close()

    @Test
    fun renameRefusesBlankAndTakenNames() = runBlocking {
        service.insertPlaylistIfNeeded(Playlist("Work", "W", 0))
        // The value returned here identifies the stored playlist for the rename and for the lookup
        // afterwards.
        val mine = service.insertPlaylistIfNeeded(Playlist("Mine", "M", 0))
        val creator = NamedPlaylistCreator(service)
        assertTrue(creator.createNamedPlaylist(mine, "  ").isFailure)
        assertTrue(creator.createNamedPlaylist(mine, "Work").isFailure)
        // After both refusals, the original two names are still the only ones.
        assertEquals(listOf("Mine", "Work"), service.getAllPlaylistNames().sorted())

        assertTrue(creator.createNamedPlaylist(mine, "蓝色").isSuccess)
        val renamed = service.observePlaylist(mine).first()!!
        // A name in non-Latin script still gets a Latin index letter, L here.
        assertEquals("蓝色" to "L", renamed.name to renamed.initial)
        assertEquals(listOf("Work", "蓝色"), service.getAllPlaylistNames().sorted())
    }
}
