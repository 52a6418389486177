/*
 * Runs against the objects the app registers in Koin. It waits for their start jobs, then takes
 * the database, PlaylistQueryService, BackupExporter, BackupImporter and PageSyncer from
 * GlobalContext. Export writes one playlist to a JSON file whose path ends in its title. Import
 * reads that file back into a new playlist, checked against the songs the library still holds.
 */
package app.backup

import androidx.room.util.performSuspending
import app.album.PlaylistQueryService
import app.artist.data.MusicInfoListTransaction
import app.model.MusicInfo
import app.playlist2.PageSyncer
import app.playback4.SortOrder
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.RobolectricTestRunner
import playlist.Playlist

/**
 * A playlist file read back: songs the library no longer has are left out and reported, a title in
 * use gets a " (1)" suffix, and a file that is not a playlist export is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistBackupTest {
    /**
     * A getter, so each use reads the current GlobalContext, whichever Koin the app started for
     * this test.
     */
    private val koin get() = GlobalContext.get()

    private fun song(title: String) =
        MusicInfo(title, "Artist", "Album", 1, 1, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), "A", "A", "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    @Test
    fun importLeavesOutMissingSongsAndRenamesATakenTitle() = runBlocking {
        // Waits for every Koin start job before the first get, so the test sees the database and
        // services fully set up.
        koin.waitAllStartJobs()
        val db = koin.get<AppDatabase>()
        val songs = listOf(song("Alpha"), song("Bravo"))
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0))
        val playlists = koin.get<PlaylistQueryService>()
        val trip = playlists.insertPlaylistIfNeeded(Playlist("Trip", "T", 0, SortOrder.TITLE.name))
        playlists.addMusics(trip, songs.map { it.filePathMd5 })
        // exportBackup returns a Result; getOrThrow fails the test with the export's own
        // exception.
        val path = koin.get<BackupExporter>().exportBackup(trip).getOrThrow()
        assertTrue(path.endsWith("/Trip.json"))

        // After syncPage on Bravo, the import treats Bravo as gone from the library. Of the two
        // exported songs, one is added (successCount 1) and Bravo comes back in skippedMusics.
        koin.get<PageSyncer>().syncPage(songs[1])
        val result = koin.get<BackupImporter>().readBackup(path).getOrThrow()
        assertEquals(1, result.successCount)
        assertEquals(listOf("md5-Bravo"), result.skippedMusics.map { (it as MusicInfo).filePathMd5 })
        // "Trip" still exists, so the imported copy must be named "Trip (1)". single() also fails
        // if there are two such copies or none.
        val copy = playlists.observeAllPlaylists().first().single { it.name == "Trip (1)" }
        assertEquals(listOf("Alpha"), playlists.getPlaylistSongs(copy).map { (it as MusicInfo).title })
    }

    @Test
    fun aTitleWithASlashIsExportedIntoTheBackupFolder() = runBlocking {
        koin.waitAllStartJobs()
        val mix = koin.get<PlaylistQueryService>().insertPlaylistIfNeeded(Playlist("Rock/Pop", "R", 0, SortOrder.TITLE.name))
        // The "/" in "Rock/Pop" becomes "_", so the file sits directly in the ZeroMusic folder as
        // Rock_Pop.json and no "Rock" subfolder is made.
        assertTrue(koin.get<BackupExporter>().exportBackup(mix).getOrThrow().endsWith("/ZeroMusic/Rock_Pop.json"))
    }

    @Test
    fun aFileThatIsNoPlaylistExportIsRefused() = runBlocking {
        koin.waitAllStartJobs()
        // "[1, 2" is an unterminated JSON array, so the file cannot be parsed at all.
        val file = File.createTempFile("not-a-playlist", ".json").apply { writeText("[1, 2") }
        assertTrue(koin.get<BackupImporter>().readBackup(file.path).isFailure)
        // The refused import creates no playlist, so the playlist list stays empty.
        assertEquals(emptyList<Playlist>(), koin.get<PlaylistQueryService>().observeAllPlaylists().first())
    }
}
