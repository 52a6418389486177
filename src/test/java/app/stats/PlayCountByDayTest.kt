/*
 * Writes play records straight into a Room database and reads them back through the per-day
 * summary query and one day's per-song query. Each record is inserted in a write transaction. The
 * queries run read-only without a transaction, and their untyped results are cast to their row
 * types.
 */
package app.stats

import androidx.room.Room
import androidx.room.util.performSuspending
import app.artist.data.PlaybackListQuery
import app.artist.data.PlaybackLongQuery
import app.db.playback.PlaybackDateSummary
import app.db.playback.PlaybackMusicStats
import app.db.playback.PlaybackRecord
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The statistics read the play records by day: one summary a day, newest first, counting only the
 * plays that count (recordCount counts every record); a day's detail gives each song's plays.
 */
@RunWith(RobolectricTestRunner::class)
class PlayCountByDayTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-stats.db")
        .addMigrations(*AppDatabase.MIGRATIONS).build()

    @After
    fun close() = db.close()

    private fun play(md5: String, title: String, day: Long, listenedMs: Long, counted: Boolean, startedAt: Long) = runBlocking {
        // The song length is fixed at 200_000. listenedMs fills several fields, the end time is
        // startedAt plus listenedMs, and counted sets both flags.
        val record = PlaybackRecord(md5, title, "Ann", "Dawn", 200_000L, null, null, startedAt, startedAt + listenedMs, day,
            listenedMs, 0L, listenedMs, listenedMs, counted, counted)
        performSuspending(db, false, true) { db.getDao9().statement.insert(it, record) }
    }

    @Test
    fun playsAreGroupedByDayAndADayOpensItsSongs() = runBlocking {
        play("a", "Morning", 20261216L, 30_000L, true, 1_000L)
        play("b", "Night", 20261216L, 5_000L, false, 2_000L)
        play("a", "Morning", 20261217L, 60_000L, true, 3_000L)
        play("b", "Night", 20261217L, 40_000L, true, 4_000L)
        play("a", "Morning", 20261217L, 50_000L, true, 5_000L)

        @Suppress("UNCHECKED_CAST")
        val days = performSuspending(db, true, false) { PlaybackListQuery(3).invoke(it) } as List<PlaybackDateSummary>
        // On the later day there are three counted plays of 60_000, 40_000 and 50_000, which total
        // 150_000. On the earlier day there are two records but one counted play, and the listened
        // time is 30_000 + 5_000 = 35_000, so the uncounted play's time is still summed. The newer
        // day comes first.
        assertEquals(listOf(PlaybackDateSummary(3, 3, 20261217L, 150_000L), PlaybackDateSummary(1, 2, 20261216L, 35_000L)), days)

        @Suppress("UNCHECKED_CAST")
        val detail = performSuspending(db, true, false) { PlaybackLongQuery(20261217L, 3).invoke(it) } as List<PlaybackMusicStats>
        assertEquals(listOf("Morning" to 2, "Night" to 1), detail.map { it.title to it.playCount })
        // Morning's two plays that day give 60_000 + 50_000 = 110_000.
        assertEquals(110_000L, detail.first().listenedMs)
    }
}
