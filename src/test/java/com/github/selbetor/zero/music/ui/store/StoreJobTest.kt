/*
 * Drives the store screens end to end under Robolectric, using the application's own Koin graph
 * and database. Songs are written straight into the database. The store list, search results, the
 * detail-to-playlist flow and the batch delete are then each checked through their activities and
 * view models. Asynchronous results are polled by await, which runs the main looper until a
 * LiveData value passes a predicate. Started activities are taken from the shadow application's
 * queue in launch order. The second test plays a tapped song from the fixture's scanned library
 * while the music service runs.
 */
package com.github.selbetor.zero.music.ui.store

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.util.performSuspending
import app.album.PlaylistQueryService
import app.artist.data.MusicInfoListTransaction
import app.model.MusicInfo
import app.playback4.SortOrder
import batch.BatchCompanion
import batch.DefaultBatchTarget
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import com.github.selbetor.zero.music.databinding.ActivityBatchBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityStoreBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityStoreChoosePlaylistBindingImpl
import com.github.selbetor.zero.music.ui.store.batch.BatchActivity
import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity
import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistActivity
import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel
import com.github.selbetor.zero.music.ui.store.result.SearchResultActivity
import com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playlist.Playlist
import ui.dialogs.StoreDetailAction
import valbevel.databinding.recycler.Item
import app.playback.PlayerState
import com.github.selbetor.zero.music.ui.common.LibraryFixture

/**
 * Job 10, the song store, through the application as it starts (its Koin, its database): the list,
 * a search, a song's details adding it to a playlist, and the batch screen taking a song out.
 */
@RunWith(RobolectricTestRunner::class)
class StoreJobTest {
    /**
     * The application whose started-activity queue startedIntent reads; every screen in this class
     * is built against it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Path and the last two string fields are derived from the title, so each title gives distinct
     * entries. The three single-character arguments take the first letter of title, artist and
     * album, e.g. Bravo, Cole, Alpha gives B, C, A.
     */
    private fun song(title: String, artist: String, album: String) =
        MusicInfo(title, artist, album, 1, 1, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), artist.take(1), album.take(1), "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    /**
     * Polls for up to ten seconds, idling the main looper each round so posted work runs, and
     * returns the first value that passes ok. The empty forever-observer keeps the LiveData active
     * so its source emits at all. On timeout it throws AssertionError carrying the last value.
     */
    private fun <T> LiveData<T>.await(ok: (T) -> Boolean): T {
        observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (ok(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("never matched: $value")
    }

    /**
     * Keeps only data rows that wrap a MusicInfo and maps them to titles; any other Item kind is
     * dropped.
     */
    private fun titles(rows: List<Item>) = rows.mapNotNull { ((it as? Item.Data<*>)?.data as? MusicInfo)?.title }

    /**
     * Each call consumes one start from the queue, so calls must follow the order in which the
     * screens were launched.
     */
    private fun startedIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun listSearchDetailsToAPlaylistAndBatchDelete() {
        val koin = GlobalContext.get()
        // Blocks until Koin's start jobs finish, so the database and services are ready before the
        // test writes to them.
        koin.waitAllStartJobs()
        val db = koin.get<AppDatabase>()
        val songs = listOf(song("Bravo", "Cole", "Alpha"), song("Alpha", "Baker", "Alpha"), song("Charlie", "Able", "Zulu"))
        // Writes the three songs before any screen opens, so the store's first list can already
        // hold them.
        runBlocking { performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0)) }
        val playlists = koin.get<PlaylistQueryService>()
        // The returned playlist is the handle later used to pick it in the chooser and to read its
        // songs.
        val road = runBlocking { playlists.insertPlaylistIfNeeded(Playlist("Road", "R", 0, SortOrder.TITLE.name)) }

        // The store: every song, in the store's order.
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        // Waits for all three rows; an earlier emission with fewer rows would otherwise fail the
        // order check.
        val rows = store.viewModel.items.await { titles(it).size == 3 }
        // Charlie, Bravo, Alpha is the reverse of title order.
        assertEquals(listOf("Charlie", "Bravo", "Alpha"), titles(rows))

        // The search: songs whose title, artist or album holds the keyword.
        val search = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent(app, SearchResultActivity::class.java).putExtra("keyword", "alpha")).setup().get()
        // The view model sits behind a Lazy, so its value is taken first; cacheLiveData's current
        // value is itself a LiveData, which is what gets awaited.
        val found = ((search.viewModel as Lazy<*>).value as SearchResultViewModel).cacheLiveData.value.await { titles(it).isNotEmpty() }
        // The keyword alpha matches Alpha by title and Bravo by its album Alpha, but not Charlie
        // (album Zulu), so the match ignores case. The set comparison leaves the result order
        // unchecked.
        assertEquals(setOf("Alpha", "Bravo"), titles(found).toSet())

        // A row's details, then "add to playlist": the chosen playlist gets the song.
        (store.binding as ActivityStoreBindingImpl).onItemAction(2, 0, songs[1])
        // The row action on songs[1], Alpha, started the detail screen; its intent is the next in
        // the queue.
        val details = Robolectric.buildActivity(StoreDetailActivity::class.java, startedIntent()).setup().get()
        // Invoking this action on the detail screen starts the playlist chooser, whose intent is
        // read next.
        StoreDetailAction(details, 4).invoke()
        val choose = Robolectric.buildActivity(ChoosePlaylistActivity::class.java, startedIntent()).setup().get()
        ((choose.viewModel as Lazy<*>).value as ChoosePlaylistViewModel).playlists.await { it.isNotEmpty() }
        (choose.binding as ActivityStoreChoosePlaylistBindingImpl).onItemAction(0, 0, road)
        val end = System.currentTimeMillis() + 10_000
        // The song is added asynchronously, so the playlist is re-read for up to ten seconds, with
        // the looper idled between reads.
        while (runBlocking { playlists.getPlaylistSongs(road) }.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("Alpha"), runBlocking { playlists.getPlaylistSongs(road) }.map { (it as MusicInfo).title })

        // The batch screen: the checked song leaves the library (and the playlist).
        BatchCompanion.start(store, DefaultBatchTarget, true)
        // BatchCompanion.start launched the batch screen from the store; its intent comes next in
        // the queue.
        val batch = Robolectric.buildActivity(BatchActivity::class.java, startedIntent()).setup().get()
        // Unlike the other screens, this view model is cast directly rather than through Lazy.
        val model = batch.viewModel as BatchViewModel
        model.itemsLiveData.value.await { titles(it).size == 3 }
        // Both the selection map and count are set, so the batch action sees exactly one checked
        // song, Alpha.
        model.selection[songs[1]] = true
        model.count = 1
        (batch.binding as ActivityBatchBindingImpl).onAction(1, null)
        // Awaiting a size of two waits out the delete; the remaining order is unchanged.
        val after = store.viewModel.items.await { titles(it).size == 2 }
        assertEquals(listOf("Charlie", "Bravo"), titles(after))
        // Taking Alpha out of the library also empties the Road playlist that held it.
        assertEquals(emptyList<Any?>(), runBlocking { playlists.getPlaylistSongs(road) })
    }

    /** A tap on a song of the store plays it, also when the queue does not hold it yet. */
    @Test
    fun aTapOnASongPlaysIt() {
        // The scanned library supplies the song titled Noon, and the running service is what lets
        // a tap start playback.
        LibraryFixture.scanSongs(app)
        LibraryFixture.startMusicService()
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val rows = store.viewModel.items.await { titles(it).isNotEmpty() }
        val noon = rows.mapNotNull { (it as? Item.Data<*>)?.data as? MusicInfo }.first { it.title == "Noon" }
        (store.binding as ActivityStoreBindingImpl).onItemAction(1, 0, noon)
        val player = GlobalContext.get().get<PlayerState>()
        // Playback starts asynchronously, so the test waits until the player's current song is
        // Noon.
        LibraryFixture.waitUntil("the tapped song plays") { player.currentMusic.value?.title == "Noon" }
    }
}
