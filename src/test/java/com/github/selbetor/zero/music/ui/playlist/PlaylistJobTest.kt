/*
 * Drives the playlist screens end to end under Robolectric against the app's started Koin graph
 * and Room database. Three songs are written straight into the database. Each screen is then built
 * with an Intent that carries the playlist as it is currently stored, triggered through its
 * binding or a menu action, and checked by polling the repository. Work finishes after the
 * triggering call returns, so every check goes through idleUntil. The steps depend on their order:
 * the rename reads the playlist that the add step made, and the reorder, search and export all
 * look it up under its new name.
 */
package com.github.selbetor.zero.music.ui.playlist

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity
import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel
import com.github.selbetor.zero.music.databinding.ActivityBatchBindingImpl
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performSuspending
import app.album.PlaylistQueryService
import app.artist.data.MusicInfoListTransaction
import app.model.MusicInfo
import app.playback4.SortOrder
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import com.github.selbetor.zero.music.databinding.ActivityPlaylistAddBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityPlaylistRenameBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityPlaylistSortBindingImpl
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistSortActivity
import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultActivity
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity
import com.github.selbetor.zero.music.ui.playlist.rename.PlaylistRenameActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import playlist.Playlist
import playlist.PlaylistItemTouchCallback
import app.action.PlaylistMenuAction
import valbevel.databinding.recycler.Item
import valbevel.extension.RESULT_KEY
import java.io.File

/**
 * Job 13, playlists, through the application as it starts: a playlist is created (a blank name
 * refused), filled from its menu's "Add songs" (the batch screen), renamed, set to custom order and reordered by hand, searched, exported to <title>.json,
 * deleted and imported back.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistJobTest {
    /**
     * Application context, used to build the Intents and to read the expected string resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every title-dependent field comes from the title, so each song gets its own path and its own
     * md5 and f- values; for example "Bravo" gives "/music/Bravo.mp3" and "md5-Bravo". take(1)
     * passes the first letters, so Bravo/Cole gives "B" and "C".
     */
    private fun song(title: String, artist: String) =
        MusicInfo(title, artist, "Album", 1, 1, "/music/$title.mp3", 1000L, 1L, 1L, 0,
            title.take(1), artist.take(1), "A", "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    /**
     * Checks ok before idling, so a condition that already holds returns at once. Otherwise it
     * runs the main looper and sleeps 10 ms per round, and throws an AssertionError once 10 s have
     * passed.
     */
    private fun idleUntil(ok: () -> Boolean) {
        // The deadline is fixed at the start, so the 10 s covers the whole wait and not each
        // round.
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The empty observer makes the LiveData active so that it gets values. It is never removed.
     * The method returns the first non-null value that passes ok.
     */
    private fun <T> LiveData<T>.await(ok: (T) -> Boolean): T {
        observeForever { }
        var v: T? = null
        // v is assigned inside the lambda, so the value that passed the check is the one returned
        // below.
        idleUntil { v = value; v != null && ok(v!!) }
        return v!!
    }

    /**
     * Keeps only Item.Data rows that wrap a MusicInfo and drops every other row. A size of 3
     * therefore counts three songs, whatever header rows the list also holds.
     */
    private fun titles(rows: List<Item>) = rows.mapNotNull { ((it as? Item.Data<*>)?.data as? MusicInfo)?.title }

    @Test
    fun createRenameReorderSearchExportAndImport() {
        val koin = GlobalContext.get()
        // Waits for the lazily loaded Koin modules, such as the database, before anything is
        // fetched from the graph.
        koin.waitAllStartJobs()
        val db = koin.get<AppDatabase>()
        val songs = listOf(song("Alpha", "Baker"), song("Bravo", "Cole"), song("Charlie", "Able"))
        // The rows are written under runBlocking, so all three songs exist before any screen opens
        // and before the batch screen lists the library.
        runBlocking { performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0)) }
        val repository = koin.get<PlaylistQueryService>()
        // Runs a fresh query on each call, taking the first emission and matching by name; it
        // gives null when no playlist has that name. This is why it can wait for creation and also
        // for deletion, and why "Road" is no longer found after the rename.
        fun stored(name: String) = runBlocking { repository.observeAllPlaylists().first() }.firstOrNull { it.name == name }

        // New playlist: a blank name is refused; a name makes the playlist.
        val add = Robolectric.buildActivity(PlaylistAddActivity::class.java).setup().get()
        val addBinding = add.binding as ActivityPlaylistAddBindingImpl
        // The name field is still empty here, so this first action must be refused with the toast
        // checked on the next line.
        addBinding.onAction(3, null)
        assertEquals(app.getString(R.string.playlist_cannot_be_null), ShadowToast.getTextOfLatestToast())
        add.viewModel.nameField.set("Road")
        addBinding.onAction(3, null)
        // Creation finishes after the call returns, so the test polls until the stored list holds
        // "Road".
        idleUntil { stored("Road") != null }
        // Fill it from its menu's "Add songs": the batch screen lists the library; the checked songs go in.
        val fill = Robolectric.buildActivity(PlaylistMenuActivity::class.java,
            Intent(app, PlaylistMenuActivity::class.java).putExtra("Playlist", stored("Road"))).setup().get()
        // The test expects this action to start another activity. That recorded Intent builds the
        // BatchActivity below, so the batch screen gets exactly the extras the menu put on it.
        PlaylistMenuAction(fill, 1).invoke()
        val batch = Robolectric.buildActivity(BatchActivity::class.java, shadowOf(fill).nextStartedActivity).setup().get()
        val picked = batch.viewModel as BatchViewModel
        // itemsLiveData.value is itself a LiveData. The wait ends only once all three songs are
        // listed.
        picked.itemsLiveData.value.await { titles(it).size == 3 }
        songs.forEach { picked.selection[it] = true }
        // count is set by hand to match the three entries just marked in selection.
        picked.count = songs.size
        (batch.binding as ActivityBatchBindingImpl).onAction(1, null)
        // The playlist counts as filled only when the repository returns all three songs for it.
        idleUntil { runBlocking { repository.getPlaylistSongs(stored("Road")!!) }.size == 3 }

        // Rename.
        val rename = Robolectric.buildActivity(PlaylistRenameActivity::class.java,
            Intent(app, PlaylistRenameActivity::class.java).putExtra("Playlist", stored("Road"))).setup().get()
        // A blank name is refused with a toast, and the screen stays.
        (rename.viewModel as app.playlist.viewmodel.PlaylistViewModel).queryField.set("")
        (rename.binding as ActivityPlaylistRenameBindingImpl).onAction(1, null)
        // Polls for the toast because the refusal may come after the click returns.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.rename_playlist_error_toast) }
        // The screen must stay open after a refused name.
        assertFalse(rename.isFinishing)
        (rename.viewModel as app.playlist.viewmodel.PlaylistViewModel).queryField.set("Trip")
        (rename.binding as ActivityPlaylistRenameBindingImpl).onAction(1, null)
        // The rename counts as done once a playlist named "Trip" is stored.
        idleUntil { stored("Trip") != null }

        // The sort screen keeps the custom order; there, dragging the first row onto the second swaps them.
        val sort = Robolectric.buildActivity(PlaylistSortActivity::class.java,
            Intent(app, PlaylistSortActivity::class.java).putExtra("Playlist", stored("Trip"))).setup()
        (sort.get().binding as ActivityPlaylistSortBindingImpl).onAction(7, null)
        // The sort screen is torn down before the wait; the stored sortOrder is checked only
        // afterwards.
        sort.pause().stop().destroy()
        // sortOrder is stored as the enum's name string, so it is compared with
        // SortOrder.CUSTOM.name.
        idleUntil { stored("Trip")!!.sortOrder == SortOrder.CUSTOM.name }
        val custom = Robolectric.buildActivity(PlaylistDetailCustomActivity::class.java,
            Intent(app, PlaylistDetailCustomActivity::class.java).putExtra("Playlist", stored("Trip"))).setup()
        // The view model's songs are read only after loaded holds.
        idleUntil { custom.get().viewModel.loaded }
        // The order is captured as the screen shows it before the move, so the expected result
        // does not assume which song comes first.
        val order = custom.get().viewModel.songs.map { it.title }
        val list: RecyclerView = custom.get().binding.recyclerView
        // onMove needs view holders for rows 0 and 1, which exist only once the list has laid them
        // out.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertTrue(PlaylistItemTouchCallback(custom.get()).onMove(list,
            list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!))
        custom.pause().stop().destroy()
        // Rows 0 and 1 swap places and row 2 stays: an order of [A, B, C] is expected to become
        // [B, A, C].
        val moved = listOf(order[1], order[0], order[2])
        // The stored order is polled after the screen is destroyed, until it equals the swapped
        // list.
        idleUntil { runBlocking { repository.getPlaylistSongs(stored("Trip")!!) }.map { (it as MusicInfo).title } == moved }

        // Search within the playlist.
        val search = Robolectric.buildActivity(PlaylistSearchResultActivity::class.java,
            Intent(app, PlaylistSearchResultActivity::class.java).putExtra("Playlist", stored("Trip")).putExtra("keyword", "col")).setup().get()
        // No title contains "col". Only Bravo's artist, "Cole", matches it once case is ignored,
        // so the expected single result shows that the search covers the artist and ignores case.
        val found = (search.viewModel as PlaylistSearchResultViewModel).cache.await { titles(it).isNotEmpty() }
        assertEquals(listOf("Bravo"), titles(found))

        // Export to <title>.json from the menu, delete the playlist, then import the file from the playlists screen.
        val menu = Robolectric.buildActivity(PlaylistMenuActivity::class.java,
            Intent(app, PlaylistMenuActivity::class.java).putExtra("Playlist", stored("Trip"))).setup().get()
        // After this action the test waits for a file named after the playlist under
        // Downloads/ZeroMusic.
        PlaylistMenuAction(menu, 4).invoke()
        val exported = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "ZeroMusic/Trip.json")
        idleUntil { exported.exists() }
        // After this action the test expects the playlist to be gone, which stored shows by
        // returning null.
        PlaylistMenuAction(menu, 5).invoke()
        idleUntil { stored("Trip") == null }
        val lists = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        // The launch is recorded by the shadow. The test answers that request with RESULT_OK and
        // the exported path under RESULT_KEY, as a file picker would.
        lists.resultLauncher.launch(Intent())
        val picker = shadowOf(lists).nextStartedActivityForResult
        shadowOf(lists).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RESULT_KEY, exported.path))
        fun imported() = stored("Trip")?.let { p -> runBlocking { repository.getPlaylistSongs(p) }.map { (it as MusicInfo).title } }
        // The wait is for all three songs, because the playlist may appear before its songs do.
        idleUntil { imported()?.size == 3 }
        // The imported order must equal the swapped order, so the export and import round trip
        // keeps the custom order.
        assertEquals(moved, imported())
    }
}
