/*
 * Drives the album screens end to end under Robolectric. The fixture scans tagged songs into the
 * library, then the grid activity is built and its rows are read back through their data bindings.
 * Taps open the detail screen and then start playback, and every list check polls because the
 * lists fill in asynchronously. The second test exercises the cover target on its own, with no
 * library.
 */
package com.github.selbetor.zero.music.ui.album

import android.graphics.Bitmap
import android.widget.ImageView
import app.playback.PlayQueueRepository
import app.playback.PlayerState
import app.ui.PaletteImageTarget
import com.github.selbetor.zero.music.databinding.ItemAlbumBinding
import com.github.selbetor.zero.music.databinding.ItemAlbumListCompatBinding
import com.github.selbetor.zero.music.databinding.ItemAlbumMusicBinding
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 11: the album grid lists the library's albums; one opens with its songs; a tap plays the album from that song. */
@RunWith(RobolectricTestRunner::class)
class AlbumJobTest {
    @Test
    fun anAlbumOpensWithItsSongsAndATapPlaysIt() {
        // The scan runs blocking, so the library already holds the three tagged songs before the
        // grid starts observing it.
        LibraryFixture.scanSongs(RuntimeEnvironment.getApplication())
        // The service is needed for the final tap, because without it no player makes the tapped
        // song current.
        LibraryFixture.startMusicService()
        val grid = Robolectric.buildActivity(AlbumActivity::class.java).setup().get()
        // Rebuilt on each call because rows get rebound. It maps each album name to its row view,
        // reads the name from either of the two album row layouts and drops every other row.
        fun albums() = LibraryFixture.rows(grid.binding.recyclerView).mapNotNull { (binding, row) ->
            when (binding) {
                is ItemAlbumBinding -> binding.mAlbum?.name
                is ItemAlbumListCompatBinding -> binding.album?.name
                else -> null
            }?.let { it to row }
        }.toMap()
        LibraryFixture.waitUntil("the grid lists both albums") { albums().keys == setOf("Dawn", "Dusk") }

        LibraryFixture.tap(albums().getValue("Dawn"))
        // Robolectric only records the intent. The detail activity is built by hand from that same
        // intent, so it receives whatever album the grid put in it.
        val opened = shadowOf(grid).nextStartedActivity
        assertEquals(AlbumDetailActivity::class.java.name, opened.component!!.className)
        val album = Robolectric.buildActivity(AlbumDetailActivity::class.java, opened).setup().get()
        fun songs() = LibraryFixture.rows(album.binding.recyclerView).mapNotNull { (binding, row) ->
            (binding as? ItemAlbumMusicBinding)?.track?.title?.let { it to row }
        }.toMap()
        // Only Dawn's two tracks may show, not Dusk's Night.
        LibraryFixture.waitUntil("the album page lists its songs") { songs().keys == setOf("Morning", "Noon") }

        // Tapping the second track checks that playback starts at the tapped song, while the queue
        // below still holds the whole album in track order.
        LibraryFixture.tap(songs().getValue("Noon"))
        val koin = GlobalContext.get()
        LibraryFixture.waitUntil("the tapped song plays") { koin.get<PlayerState>().currentMusic.value?.title == "Noon" }
        assertEquals(listOf("Morning", "Noon"), koin.get<PlayQueueRepository>().queueItems.value.map { it.title })
    }

    @Test
    fun aClearedCoverLoadLeavesNoBitmapInTheRow() {
        // Glide takes the bitmap back when a cover's load is cleared, so the row must let go of it.
        val cover = ImageView(RuntimeEnvironment.getApplication())
        val target = PaletteImageTarget(cover, 0)
        // A 4x4 bitmap is enough to give the view a drawable, so the clear has something to
        // remove.
        target.onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null)
        target.onLoadCleared(null)
        assertNull(cover.drawable)
    }
}
