/*
 * Tests the play statistics. Songs are either played through the real music service or written
 * straight into the Room database, and the results are read back from the play-count screen's
 * three pager pages and the day detail, each through its row bindings. The stats repository,
 * player state and database all come from the shared Koin context, so the tests and the screens
 * see the same data. Order matters: scan, make the files playable and start the service before
 * playing; rows that stand for an earlier run are written before the service or screen reads them.
 * Every screen check polls because flows emit off the main thread.
 */
package com.github.selbetor.zero.music.ui.pc

import android.content.Intent
import app.album.AlbumRepository
import app.album.PlaybackStatsRepository
import app.playback3.PlaybackRecord
import app.playback.PlayerState
import app.album.PlaylistQueryService
import app.lyric.FormatUtils
import app.playlist.MusicViewModel
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import playlist.Playlist
import com.github.selbetor.zero.music.databinding.ItemPlayCountHeaderTodayBindingImpl
import com.github.selbetor.zero.music.databinding.ItemPlayCountHeaderTotalBindingImpl
import com.github.selbetor.zero.music.databinding.ItemPlaybackDateSummaryBinding
import com.github.selbetor.zero.music.databinding.ItemPlaybackMusicStatsBinding
import com.github.selbetor.zero.music.databinding.ItemPlaybackRecordDetailBinding
import com.github.selbetor.zero.music.service.ZeroMusicService
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.pc.fragment.HistoryFragment
import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment
import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 14: after the music service played Ann's album "Dawn" through (Morning, Noon, then Morning again),
 * the statistics screen shows today's songs, the total counts and the days played, and a day opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class PlayCountJobTest {
    @Test
    fun playedSongsShowTodayAndInTheHistoryAndADayOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        LibraryFixture.scanSongs(app)
        // Registers each file's real duration with the shadow MediaPlayer. Without it, playback
        // would never run through a song to the next one.
        LibraryFixture.makePlayable(app)
        Robolectric.buildService(ZeroMusicService::class.java).create()
        val koin = GlobalContext.get()
        val stats = koin.get<PlaybackStatsRepository>()
        val player = koin.get<PlayerState>()
        runBlocking {
            val dawn = koin.get<AlbumRepository>().observeAlbums().first().single { it.name == "Dawn" }
            // Playing the album from Morning queues Morning then Noon.
            koin.get<MusicViewModel>().playAlbum(dawn, koin.get<AlbumRepository>().loadAlbumTracks(dawn).single { it.title == "Morning" })
        }
        // Noon playing means the one-second Morning ran to its end.
        LibraryFixture.waitUntil("Noon follows Morning") { player.currentMusic.value?.title == "Noon" && player.isPlayingFlow.value }
        // After Noon, the queue comes back to Morning.
        LibraryFixture.waitUntil("Morning follows Noon") { player.currentMusic.value?.title == "Morning" && player.isPlayingFlow.value }
        // Pausing keeps the second Morning from finishing. That is why the pages below expect one
        // counted play for each song, while the day in the history counts 2 plays.
        player.pause()

        val activity = Robolectric.buildActivity(PlayCountActivity::class.java).setup().get()
        // The English title depends on the default locale Robolectric runs with.
        assertEquals("Play count", activity.binding.titleBar.title.toString())
        val pages = activity.supportFragmentManager.fragments
        val today = pages.filterIsInstance<TodayFragment>().single()
        fun todayRows() = LibraryFixture.rows(today.getBindingOrNull()!!.recyclerView)
            .mapNotNull { (binding, _) -> (binding as? ItemPlaybackMusicStatsBinding)?.mStats?.let { it.title to it.playCount } }
        LibraryFixture.waitUntil("today's page lists the songs played") { todayRows().toMap() == mapOf("Morning" to 1, "Noon" to 1) }

        // Moving the pager creates the total page's fragment, and single() below requires it to
        // exist.
        activity.binding.viewPager.currentItem = 1
        val total = activity.supportFragmentManager.fragments.filterIsInstance<TotalFragment>().single()
        fun totalRows() = LibraryFixture.rows(total.getBindingOrNull()!!.recyclerView)
            .mapNotNull { (binding, _) -> (binding as? ItemPlaybackMusicStatsBinding)?.mStats?.let { it.title to it.playCount } }
        LibraryFixture.waitUntil("the total page counts each song's plays") { totalRows().toMap() == mapOf("Morning" to 1, "Noon" to 1) }

        activity.binding.viewPager.currentItem = 2
        val history = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        fun days() = LibraryFixture.rows(history.getBindingOrNull()!!.recyclerView)
            .mapNotNull { (binding, row) -> (binding as? ItemPlaybackDateSummaryBinding)?.mSummary?.let { it to row } }
        LibraryFixture.waitUntil("the history lists today") { days().size == 1 }
        val (day, row) = days().single()
        assertEquals(2, day.playCount)
        // The expected key comes from the repository's own day conversion of the current time, so
        // the check matches however that conversion maps a time to a day.
        assertEquals(stats.millisToDay(System.currentTimeMillis()), day.dateKey)

        row.performClick()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlaybackDateDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(PlaybackDateDetailActivity::class.java, opened).setup().get()
        fun records() = LibraryFixture.rows(detail.binding.recyclerView)
            .mapNotNull { (binding, _) -> (binding as? ItemPlaybackRecordDetailBinding)?.mItem?.title }
        // Sorted so the check ignores the order in which the detail lists its plays.
        LibraryFixture.waitUntil("the day's detail lists its two plays") { records().sorted() == listOf("Morning", "Noon") }
    }

    /** Today's page heads the day's play time as the history counts it, an earlier run's plays too. */
    @Test
    fun todaysPlayTimeIsTheDaysTotalInTheHistory() {
        LibraryFixture.appStarted()
        val koin = GlobalContext.get()
        // The day key is taken from the repository so that the inserted row lands on the day the
        // screens call today.
        val today = koin.get<PlaybackStatsRepository>().millisToDay(System.currentTimeMillis())
        // An earlier run of the app stored 4 min 52 s for today.
        koin.get<AppDatabase>().openHelper.writableDatabase.execSQL("INSERT INTO playback_duration (date, duration) VALUES (?, ?)", arrayOf<Any>(today, 292))

        // Built after the insert, so the screens load the seeded 292 from the start.
        val activity = Robolectric.buildActivity(PlayCountActivity::class.java).setup().get()
        val todayPage = activity.supportFragmentManager.fragments.filterIsInstance<TodayFragment>().single()
        fun header() = LibraryFixture.rows(todayPage.getBindingOrNull()!!.recyclerView)
            .firstNotNullOfOrNull { (binding, _) -> (binding as? ItemPlayCountHeaderTodayBindingImpl)?.tvCountTotal?.text?.toString() }
        // The history page has to be created for day() to find today's summary.
        activity.binding.viewPager.currentItem = 2
        val history = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        fun day() = LibraryFixture.rows(history.getBindingOrNull()!!.recyclerView)
            .firstNotNullOfOrNull { (binding, _) -> (binding as? ItemPlaybackDateSummaryBinding)?.mSummary }
        LibraryFixture.waitUntil("the history lists today") { day()?.dateKey == today }
        // Both pages are compared through the same formatter applied to the history's listened
        // time, so the today header and the history agree on the seeded value.
        LibraryFixture.waitUntil("today's page heads the day's time") { header() == FormatUtils.formatDuration(day()!!.listenedMs) }
        assertEquals("4分52秒", header())
    }

    /**
     * A restart: the new run's statistics (a new repository over the same database and settings, taken
     * up as the music service starts) head the total page with the earlier run's listened time, never
     * with a played song's file date; a new play adds to it, and the total is never less than today's.
     */
    @Test
    fun theTotalPageKeepsAnEarlierRunsListenedTime() {
        LibraryFixture.scanSongs(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        // Same day key as the screens use, so the seeded record counts as today.
        val today = koin.get<PlaybackStatsRepository>().millisToDay(System.currentTimeMillis())
        // The earlier run played Noon for 12.6 s and counted it.
        koin.get<AppDatabase>().openHelper.writableDatabase.run {
            execSQL("UPDATE music_info SET play_count = 1 WHERE title = 'Noon'")
            // The record's duration snapshot is 1000 ms, but it was listened to for 12600 ms. The
            // header must use the listened time: 12.6 s shows as 12 seconds, with the fraction
            // dropped.
            execSQL("INSERT INTO playback_record (music_file_path_md5, title_snapshot, artist_snapshot, album_snapshot, duration_ms_snapshot, started_at, ended_at, date_key, listened_ms, start_position_ms, end_position_ms, max_position_ms, counted, completed) " +
                "VALUES ('noon', 'Noon', 'Ann', 'Dawn', 1000, 0, 12600, ?, 12600, 0, 1000, 1000, 1, 1)", arrayOf<Any>(today))
        }
        // Started only after the seed rows exist, because per the test's doc the new run's
        // statistics are taken up as the service starts.
        LibraryFixture.startMusicService()

        val activity = Robolectric.buildActivity(PlayCountActivity::class.java).setup().get()
        activity.binding.viewPager.currentItem = 1
        val total = activity.supportFragmentManager.fragments.filterIsInstance<TotalFragment>().single()
        fun header() = LibraryFixture.rows(total.getBindingOrNull()!!.recyclerView)
            .firstNotNullOfOrNull { (binding, _) -> (binding as? ItemPlayCountHeaderTotalBindingImpl)?.titleText?.text?.toString() }
        LibraryFixture.waitUntil("the total page heads the earlier run's time") { header() == "12秒" }

        // This run plays Morning for 10.6 s (recorded off the main thread, as the player does): today's
        // time is 23.2 s, and so is the total.
        val stats = koin.get<PlaybackStatsRepository>()
        // Recorded on another thread while the main thread polls the page. A runBlocking on the
        // main thread would stall the looper that waitUntil drives.
        thread { runBlocking {
            val dawn = koin.get<AlbumRepository>().observeAlbums().first().single { it.name == "Dawn" }
            val morning = koin.get<AlbumRepository>().loadAlbumTracks(dawn).single { it.title == "Morning" }
            val now = System.currentTimeMillis()
            // A 10600 ms play ending now. Added to the earlier 12600 ms that makes 23200 ms, which
            // the header shows as 23 seconds.
            stats.recordPlayback(PlaybackRecord(morning, now - 10_600, now, 10_600, 0, 10_600, 10_600, false, null))
        } }
        LibraryFixture.waitUntil("the total page adds this run's play") { header() == "23秒" }
    }

    /**
     * A play cut short by the service's destroy, with nothing queued after it, must still be
     * stored as an uncompleted record carrying its playlist.
     */
    @Test
    fun aSongStoppedWithNoSongAfterItIsRecordedWithItsPlaylist() {
        val app = RuntimeEnvironment.getApplication()
        LibraryFixture.scanSongs(app)
        LibraryFixture.makePlayable(app)
        val service = Robolectric.buildService(ZeroMusicService::class.java).create()
        val koin = GlobalContext.get()
        val player = koin.get<PlayerState>()
        runBlocking {
            val dawn = koin.get<AlbumRepository>().observeAlbums().first().single { it.name == "Dawn" }
            val morning = koin.get<AlbumRepository>().loadAlbumTracks(dawn).single { it.title == "Morning" }
            val playlists = koin.get<PlaylistQueryService>()
            val road = playlists.insertPlaylistIfNeeded(Playlist("Road", "R", 0))
            // The playlist holds only Morning, so no song can follow it.
            playlists.addMusic(road, morning.filePathMd5)
            koin.get<MusicViewModel>().playPlaylist(road, morning)
        }
        // Waiting for a position above zero ensures the play has listened time, which the query
        // below requires.
        LibraryFixture.waitUntil("Morning plays") { player.currentMusic.value?.title == "Morning" && player.playbackState.value.position > 0 }
        player.pause()
        // The app closes: the service's destroy stops playback, and no song follows.
        service.destroy()
        // Reads the playlist title of every uncompleted record that has listened time, stepping
        // the cursor until it runs out.
        fun stopped() = koin.get<AppDatabase>().openHelper.readableDatabase
            .query("SELECT playlist_title_snapshot FROM playback_record WHERE completed = 0 AND listened_ms > 0").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        // Exactly one such record is expected, and it names the playlist it was played from.
        LibraryFixture.waitUntil("the stopped play is recorded, from the playlist") { stopped() == listOf("Road") }
    }
}
