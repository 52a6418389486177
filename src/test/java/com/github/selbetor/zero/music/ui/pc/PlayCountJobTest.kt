package com.github.selbetor.zero.music.ui.pc

import android.content.Intent
import app.album.MusicInfoRepository
import app.album.PlaybackStatsRepository
import app.model.MusicInfo
import app.playback3.PlaybackRecord
import com.github.selbetor.zero.music.databinding.ItemPlaybackDateSummaryBinding
import com.github.selbetor.zero.music.databinding.ItemPlaybackMusicStatsBinding
import com.github.selbetor.zero.music.databinding.ItemPlaybackRecordDetailBinding
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.pc.fragment.HistoryFragment
import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment
import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment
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
 * Job 14: after songs were played (the plays reach the statistics as playback hands them over), the
 * statistics screen shows today's songs, the total counts and the days played, and a day opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class PlayCountJobTest {
    @Test
    fun playedSongsShowTodayAndInTheHistoryAndADayOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        LibraryFixture.scanSongs(app)
        val koin = GlobalContext.get()
        val stats = koin.get<PlaybackStatsRepository>()
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            val songs = koin.get<MusicInfoRepository>().observeAll() as List<MusicInfo>
            val now = System.currentTimeMillis()
            fun play(title: String, listenedMs: Long) = runBlocking {
                val song = songs.single { it.title == title }
                stats.recordPlayback(PlaybackRecord(song, now - listenedMs, now, listenedMs, 0L, listenedMs, listenedMs, true, null))
            }
            play("Morning", 61_000L)
            play("Morning", 61_000L)
            play("Night", 61_000L)
        }

        val activity = Robolectric.buildActivity(PlayCountActivity::class.java).setup().get()
        assertEquals("Play count", activity.binding.titleBar.title.toString())
        val pages = activity.supportFragmentManager.fragments
        val today = pages.filterIsInstance<TodayFragment>().single()
        fun todayRows() = LibraryFixture.rows(today.getBindingOrNull()!!.recyclerView)
            .mapNotNull { (binding, _) -> (binding as? ItemPlaybackMusicStatsBinding)?.mStats?.let { it.title to it.playCount } }
        LibraryFixture.waitUntil("today's page lists the songs played") { todayRows().toMap() == mapOf("Morning" to 2, "Night" to 1) }

        activity.binding.viewPager.currentItem = 1
        val total = activity.supportFragmentManager.fragments.filterIsInstance<TotalFragment>().single()
        fun totalRows() = LibraryFixture.rows(total.getBindingOrNull()!!.recyclerView)
            .mapNotNull { (binding, _) -> (binding as? ItemPlaybackMusicStatsBinding)?.mStats?.let { it.title to it.playCount } }
        LibraryFixture.waitUntil("the total page counts each song's plays") { totalRows().toMap() == mapOf("Morning" to 2, "Night" to 1) }

        activity.binding.viewPager.currentItem = 2
        val history = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        fun days() = LibraryFixture.rows(history.getBindingOrNull()!!.recyclerView)
            .mapNotNull { (binding, row) -> (binding as? ItemPlaybackDateSummaryBinding)?.mSummary?.let { it to row } }
        LibraryFixture.waitUntil("the history lists today") { days().size == 1 }
        val (day, row) = days().single()
        assertEquals(3, day.playCount)
        assertEquals(stats.millisToDay(System.currentTimeMillis()), day.dateKey)

        row.performClick()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlaybackDateDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(PlaybackDateDetailActivity::class.java, opened).setup().get()
        fun records() = LibraryFixture.rows(detail.binding.recyclerView)
            .mapNotNull { (binding, _) -> (binding as? ItemPlaybackRecordDetailBinding)?.mItem?.title }
        LibraryFixture.waitUntil("the day's detail lists its three plays") { records().sorted() == listOf("Morning", "Morning", "Night") }
    }
}
