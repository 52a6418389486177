package app.album

import androidx.room.Room
import androidx.room.util.performSuspending
import app.artist.data.AlbumStore
import app.artist.data.EntityWriteFunction
import app.artist.data.MusicInfoListTransaction
import app.artist.data.PlaybackListQuery
import app.db.artist.Artist
import app.db.playback.PlaybackDateSummary
import app.db.playback.PlaybackRecord
import app.model.Blacklist
import app.model.MusicInfo
import app.playback4.SortOrder
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playlist.Playlist

/** The library database as the app opens it (a file, AppDatabaseCallback's schema), through its DAOs and repositories. */
@RunWith(RobolectricTestRunner::class)
class LibraryDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-test.db")
            .addMigrations(*AppDatabase.MIGRATIONS).build()
    }

    @After
    fun close() = db.close()

    private fun song(title: String, artist: String, album: String, track: Int, plays: Int, added: Long) =
        MusicInfo(title, artist, album, 1, track, "/music/$title.mp3", 1000L, added, added, plays,
            title.take(1), artist.take(1), album.take(1), "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    private val songs = listOf(
        song("Bravo", "Cole", "Alpha", 2, 5, 300L),
        song("Alpha", "Baker", "Alpha", 1, 1, 100L),
        song("Charlie", "Able", "Zulu", 1, 9, 200L),
    )

    private suspend fun storeSongs() =
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0))

    @Suppress("UNCHECKED_CAST")
    private suspend fun PlaylistQueryService.titles(p: Playlist, order: SortOrder) =
        (getPlaylistSongs(p.copy(sortOrder = order.name)) as List<MusicInfo>).map { it.title }

    @Test
    fun songsComeBackInEachSortOrder() = runBlocking {
        storeSongs()
        val service = PlaylistQueryService(db.getDao1())
        service.addMusics(Playlist("All", "A", 0), listOf("md5-Charlie", "md5-Alpha", "md5-Bravo"))
        val all = service.observeAllPlaylistsOnce().single()
        assertEquals(3, all.musicCount)
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), service.titles(all, SortOrder.TITLE))
        assertEquals(listOf("Charlie", "Alpha", "Bravo"), service.titles(all, SortOrder.ARTIST))
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), service.titles(all, SortOrder.ALBUM))
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), service.titles(all, SortOrder.PLAY_COUNT))
        assertEquals(listOf("Alpha", "Charlie", "Bravo"), service.titles(all, SortOrder.ADD_TIME))
    }

    @Test
    fun customPlaylistKeepsMovesAndRemovesEntries() = runBlocking {
        storeSongs()
        val service = PlaylistQueryService(db.getDao1())
        val custom = Playlist("Mine", "M", 0, SortOrder.CUSTOM.name)
        service.syncPlaylistMusic(custom, listOf("md5-Charlie", "md5-Alpha", "md5-Bravo"))
        val saved = service.observeAllPlaylistsOnce().single()
        assertEquals(listOf("Charlie", "Alpha", "Bravo"), service.titles(saved, SortOrder.CUSTOM))
        // A new sync keeps the stored order of the songs it still names and drops the others.
        service.syncPlaylistMusic(saved, listOf("md5-Bravo", "md5-Charlie"))
        assertEquals(listOf("Charlie", "Bravo"), service.titles(saved, SortOrder.CUSTOM))
        // An appended song gets index 0 until the playlist is renumbered in its stored order.
        service.addMusic(saved, "md5-Alpha")
        assertFalse(service.hasUniqueMusicRefIndices(saved))
        service.reindexPlaylistMusic(saved)
        assertTrue(service.hasUniqueMusicRefIndices(saved))
        assertEquals(3, service.getPlaylistMemberCount(saved.id))
        // Moving: the refs written back with new indices give the new order.
        val moved = db.getDao1().loadSong(saved.id).sortedBy { it.sortIndex }.reversed()
            .mapIndexed { i, ref -> ref.copy(sortIndex = i) }
        service.insertMusicRefs(saved, ArrayList(moved))
        val order = service.titles(saved, SortOrder.CUSTOM)
        assertEquals(3, order.size)
        assertEquals(moved.map { it.musicId.removePrefix("md5-") }, order)
        service.deleteMusicRefs(arrayListOf("md5-Charlie"))
        assertFalse("md5-Charlie" in db.getDao1().loadSong(saved.id).map { it.musicId })
    }

    @Test
    fun artistSongsComeBackByTitleAndGoWithTheArtist() = runBlocking {
        storeSongs()
        val repository = ArtistRepository(db.getDao3())
        val artist = repository.saveArtist(Artist("Mixed", 0, "M"))
        repository.insertArtists(artist, listOf("md5-Charlie", "md5-Alpha", "md5-Bravo"))
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), repository.loadArtists(artist).map { (it as MusicInfo).title })
        repository.clearArtists()
        assertEquals(emptyList<Any>(), repository.loadArtists(artist))
    }

    @Test
    fun playRecordsAreCountedPerDay() = runBlocking {
        val dao: AlbumStore = db.getDao9()
        fun record(day: Long, ms: Long, counted: Boolean) = PlaybackRecord("md5-x", "t", "a", "b", 1000L, null, null,
            day, day + ms, day, ms, 0L, ms, ms, counted, counted)
        performSuspending(db, false, true) { c ->
            listOf(record(20240101, 500, true), record(20240101, 300, false), record(20240102, 700, true))
                .forEach { dao.statement.insert(c, it) }
        }
        @Suppress("UNCHECKED_CAST")
        val days = performSuspending(db, true, false, PlaybackListQuery(3)) as List<PlaybackDateSummary>
        assertEquals(listOf(PlaybackDateSummary(1, 1, 20240102, 700), PlaybackDateSummary(1, 2, 20240101, 800)), days)
    }

    @Test
    fun blacklistEntriesAreStoredAndRemoved() = runBlocking {
        val dao = db.getDao5()
        val folder = Blacklist("Rec", false, "/music/rec", "md5-rec")
        performSuspending(db, false, true, EntityWriteFunction(dao, folder, 0))
        val read: () -> List<String> = {
            db.openHelper.readableDatabase.query("SELECT file_path FROM Blacklist").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
        assertEquals(listOf("/music/rec"), read())
        performSuspending(db, false, true, EntityWriteFunction(dao, folder.copyWithId(1), 1))
        assertEquals(emptyList<String>(), read())
    }

    private fun Blacklist.copyWithId(id: Long) = Blacklist(name, isFile, filePath, filePathMd5, id)

    private suspend fun PlaylistQueryService.observeAllPlaylistsOnce(): List<Playlist> = observeAllPlaylists().first()
}
