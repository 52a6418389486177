/*
 * Checks the store's sort rules and the batch importer against the application's Koin graph, with
 * three songs written into the database before each test. storeTitles takes the first list the
 * repository's flow emits, so each assertion sees the sort settings current at that call. The
 * songs differ in added value (Bravo 3, Alpha 1, Charlie 2) and artist (Able, Cole, Baker), so
 * each order gives its own sequence.
 */
package com.github.selbetor.zero.music.ui.store

import androidx.room.util.performSuspending
import app.album.MusicInfoRepository
import app.album.PlaylistQueryService
import app.album.SongRepository
import app.artist.data.MusicInfoListTransaction
import app.artist.data.loadAll
import app.model.MusicInfo
import app.playback4.SortOrder
import app.playback4.SortStateHolder
import batch.BatchImporter
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import destination.DefaultDestination
import destination.PlaylistDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.RobolectricTestRunner
import playlist.Playlist

/** The rules the store rests on, with the app's Koin: its sort orders and the batch screen's two actions. */
@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    private val koin get() = GlobalContext.get()
    private val songs = listOf(song("Bravo", "Able", 3L), song("Alpha", "Cole", 1L), song("Charlie", "Baker", 2L))

    private fun song(title: String, artist: String, added: Long) =
        MusicInfo(title, artist, "Album", 1, 1, "/music/$title.mp3", 1000L, added, added, 0,
            title.take(1), artist.take(1), "A", "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    @Before
    fun library() {
        // Koin's start jobs must finish before the database is taken from it.
        koin.waitAllStartJobs()
        val db = koin.get<AppDatabase>()
        runBlocking { performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun storeTitles() = runBlocking { koin.get<MusicInfoRepository>().createFlow().first() as List<MusicInfo> }.map { it.title }

    @Test
    fun theStoreFollowsTheSortOrderAndItsDirection() {
        val sort = koin.get<SortStateHolder>()
        sort.enabledFlow.value = false
        // With sorting switched off, the titles come out in title order.
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), storeTitles())
        sort.sortByFlow.value = SortOrder.ARTIST
        // By artist: Able (Bravo), Baker (Charlie), Cole (Alpha).
        assertEquals(listOf("Bravo", "Charlie", "Alpha"), storeTitles())
        sort.sortByFlow.value = SortOrder.ADD_TIME
        sort.enabledFlow.value = true
        // With ADD_TIME and the switch on, the added values run 3, 2, 1 from first to last.
        assertEquals(listOf("Bravo", "Charlie", "Alpha"), storeTitles())
    }

    @Test
    fun batchAddsSongsToAPlaylistOnceOrTakesThemOutOfTheLibraryIntoTheBlacklist() {
        val playlists = koin.get<PlaylistQueryService>()
        val importer = koin.get<BatchImporter>()
        val road = runBlocking {
            val stored = playlists.insertPlaylistIfNeeded(Playlist("Road", "R", 0, SortOrder.TITLE.name))
            // Charlie is already in Road before the import, so importing Bravo and Charlie adds
            // only Bravo and each song is listed once.
            playlists.addMusics(stored, listOf(songs[2].filePathMd5))
            importer.process(PlaylistDestination(stored.id), listOf(songs[0], songs[2]))
            stored
        }
        fun inRoad() = runBlocking { playlists.getPlaylistSongs(road) }.map { (it as MusicInfo).title }
        assertEquals(listOf("Bravo", "Charlie"), inRoad())
        // Importing into a playlist leaves all three songs in the library.
        assertEquals(3, storeTitles().size)

        // DefaultDestination takes Charlie out of the library and out of Road, and records its
        // path in the table read below.
        runBlocking { importer.process(DefaultDestination, listOf(songs[2])) }
        assertEquals(listOf("Bravo"), inRoad())
        assertEquals(setOf("Alpha", "Bravo"), storeTitles().toSet())
        val blacklist = runBlocking { koin.get<SongRepository>().dao.loadAll() }
        assertEquals(listOf("/music/Charlie.mp3"), blacklist.map { it.filePath })
    }
}
