/*
 * Two tests. The first inserts songs, adds them to a playlist, and runs PlaylistSortViewModel's
 * choice through ScheduledAction. It then reads the stored sort and the playlist's songs in the
 * new order. The second gives TrackIndexer a list of row initials and checks which row each letter
 * cell points at.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.util.performSuspending
import app.action.PlaylistSortViewModel
import app.action.ScheduledAction
import app.album.PlaylistQueryService
import app.artist.data.MusicInfoListTransaction
import app.model.MusicInfo
import app.playback4.SortOrder
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import letter.LetterItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playlist.Playlist

/** A playlist's sort screen stores the chosen order, and the letter grid points at each letter's first row. */
@RunWith(RobolectricTestRunner::class)
class PlaylistSortAndLettersTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-sort.db")
        .addMigrations(*AppDatabase.MIGRATIONS).build()

    @After
    fun close() = db.close()

    private fun song(title: String, artist: String) =
        MusicInfo(title, artist, "Album", 1, 1, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), artist.take(1), "A", "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    @Test
    fun sortScreenStoresTheOrderThePlaylistThenFollows() = runBlocking {
        // The title order and the artist order of these two songs differ, so a change of sort
        // field shows in the list.
        val songs = listOf(song("Bravo", "Able"), song("Alpha", "Cole"))
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0))
        val service = PlaylistQueryService(db.getDao1())
        service.addMusics(Playlist("Mine", "M", 0), songs.map { it.filePathMd5 })
        val stored = service.observeAllPlaylists().first().single()
        @Suppress("UNCHECKED_CAST")
        suspend fun titles() = (service.getPlaylistSongs(service.observePlaylist(stored).first()!!) as List<MusicInfo>).map { it.title }
        // Before any change, the playlist lists its songs by title.
        assertEquals(listOf("Alpha", "Bravo"), titles())

        // The Unconfined dispatcher runs launched work on the calling thread up to its first
        // suspension. The view model gets the playlist from the SavedStateHandle under the key
        // Playlist.
        val sort = PlaylistSortViewModel(service, CoroutineScope(Dispatchers.Unconfined), SavedStateHandle(mapOf("Playlist" to stored)))
        // A new sort screen starts from the playlist's title order.
        assertEquals(SortOrder.TITLE, sort.sortType)
        sort.sortType = SortOrder.ARTIST
        sort.sortDescend = true
        // Running the action is what stores the chosen field and direction on the playlist.
        ScheduledAction(sort, 0).run()
        val changed = service.observePlaylist(stored).first()!!
        // The order is stored as the enum's name together with a reversed flag.
        assertEquals(SortOrder.ARTIST.name to true, changed.sortOrder to changed.sortReversed)
        assertEquals(listOf("Bravo", "Alpha"), titles())
    }

    @Test
    fun letterGridPointsAtTheFirstRowOfEachLetter() {
        // Rows 1.. follow a head row: the albums/artists in their initials' order.
        val cells = TrackIndexer.assignIndices(arrayListOf("A", "B", "B", "D"))
        val byLetter = (cells as List<LetterItem>).associate { it.letter to it.index }
        // 27 cells: the # head cell plus one per letter A to Z.
        assertEquals(27, cells.size)
        // Each letter points at its first row. With A, B, B, D in rows 1 to 4, A is 1, B first
        // appears at 2, and D is at 4; C and Z have no row, so -1. The head cell is row 0.
        assertEquals(mapOf("#" to 0, "A" to 1, "B" to 2, "C" to -1, "D" to 4, "Z" to -1), byLetter.filterKeys { it in setOf("#", "A", "B", "C", "D", "Z") })
    }
}
