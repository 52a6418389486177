/*
 * Scans the fixture library and starts the music service, then queues the album "Dawn" from its
 * track "Morning" through MusicViewModel. It opens the queue screen, taps the "Noon" row, and
 * checks both the player's current song and the queue's index. Queueing and playback finish after
 * their calls return, so each step waits through LibraryFixture.waitUntil.
 */
package com.github.selbetor.zero.music.ui.queue

import app.album.AlbumRepository
import app.playback.PlayQueueRepository
import app.playback.PlayerState
import app.playlist.MusicViewModel
import com.github.selbetor.zero.music.databinding.ItemQueueBinding
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 9: the play queue lists what plays (here an album played from its first song); a tap plays that song. */
@RunWith(RobolectricTestRunner::class)
class QueueJobTest {
    @Test
    fun theQueueListsTheAlbumAndATapPlaysTheSong() {
        LibraryFixture.scanSongs(RuntimeEnvironment.getApplication())
        LibraryFixture.startMusicService()
        val koin = GlobalContext.get()
        val queue = koin.get<PlayQueueRepository>()
        runBlocking {
            // The album and its track are found by name with single, which throws if the fixture
            // holds none or more than one.
            val dawn = koin.get<AlbumRepository>().observeAlbums().first().single { it.name == "Dawn" }
            val morning = koin.get<AlbumRepository>().loadAlbumTracks(dawn).single { it.title == "Morning" }
            koin.get<MusicViewModel>().playAlbum(dawn, morning)
        }
        // A queue of two matches the two rows, "Morning" and "Noon", that the screen is expected
        // to list.
        LibraryFixture.waitUntil("the album is queued") { queue.queueItems.value.size == 2 }

        val activity = Robolectric.buildActivity(QueueActivity::class.java).setup().get()
        // Maps each queue row's visible title to its row; bindings of any other type are skipped.
        fun rows() = LibraryFixture.rows(activity.binding.recyclerView).mapNotNull { (binding, row) ->
            (binding as? ItemQueueBinding)?.titleText?.text?.toString()?.let { it to row }
        }.toMap()
        LibraryFixture.waitUntil("the queue screen lists the album") { rows().keys == setOf("Morning", "Noon") }
        Thread.sleep(500) // the player takes no second action within 500 ms of the last (MusicViewModel.lastActionTime)

        LibraryFixture.tap(rows().getValue("Noon"))
        val player = koin.get<PlayerState>()
        LibraryFixture.waitUntil("the tapped song plays") { player.currentMusic.value?.title == "Noon" }
        // With "Noon" playing, index 1 places it second in the two-song queue, after "Morning".
        assertEquals(1, queue.currentIndex.value)
    }
}
