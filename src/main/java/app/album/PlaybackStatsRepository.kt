/*
 * Records plays and keeps listened-time totals in step with the database. recordPlayback stores
 * each play, updates play counts when the play qualifies, and adds its whole seconds to that day's
 * stored total. refresh, updateStats and refreshCurrentDay reload today's total when the calendar
 * day changes. A Mutex serialises changes to the in-memory day, today's total and the published
 * grand total, and the state flows expose these values to observers. The published total only
 * rises and is passed to onTotalChanged, while the Room-backed flows re-run their queries on table
 * changes and merge two result lists.
 */
package app.album

import androidx.lifecycle.u864_2
import androidx.room.coroutines.createFlow
import app.artist.data.AlbumSongLoader
import app.artist.data.AlbumStore
import app.artist.data.ArtistSongLoader
import app.artist.data.ArtistStore
import app.artist.data.MusicInfoDao
import app.artist.data.MusicInfoMapLoader
import app.artist.data.MusicInfoTransaction
import app.artist.data.PlaybackListQuery
import app.artist.data.PlaybackLongQuery
import app.artist.data.SongStore as PlaylistSnapshot
import app.flow.MusicFlowLambda
import app.model.MusicInfo
import app.model.PlayRecord
import app.music.query.MusicQueryLambda
import app.music.query2.MusicDbTask
import app.music.server.CandidateComparator
import app.playback3.PlaybackRecord
import app.playback3.PlaybackStatsRecorder
import playlist.Playlist
import app.stats.PlaybackRecordEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * storedTotal and onTotalChanged read and write a total kept outside the database; storedTotal
 * must return a non-null Long, as computePublishTime casts it.
 */
class PlaybackStatsRepository(
    val recordDao: ArtistStore,
    val playbackRecordDao: AlbumStore,
    val countDao: MusicInfoMapLoader,
    private val musicDao: MusicInfoDao,
    private val albumDao: AlbumSongLoader,
    private val artistDao: ArtistSongLoader,
    private val playlistDao: PlaylistSnapshot,
    private val onTotalChanged: (Any?) -> Any?,
    private val storedTotal: () -> Any?,
) : PlaybackStatsRecorder {
    /**
     * Held around every change to currentDay, totalDuration and the published time; addDuration
     * and refreshCurrentDay take no lock themselves and rely on their callers holding it.
     */
    private val mutex = Mutex()
    /**
     * A day is this pattern's text read as a Long, so later days compare greater. SimpleDateFormat
     * isn't thread-safe, hence the synchronized blocks in millisToDay and dayToMillis, and both
     * use the default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    /**
     * The day that totalDuration belongs to; only refreshCurrentDay and updateStats move it after
     * construction.
     */
    private var currentDay = millisToDay(System.currentTimeMillis())
    val currentDayFlow = MutableStateFlow(currentDay)
    /**
     * Highest value passed to publishTime so far, in seconds; it starts at 0 each run, so the
     * first non-negative publish goes through.
     */
    private var lastPublishedTime = 0L
    private var totalDuration = 0L

    val lastTimeFlow = MutableStateFlow(0L)
    val totalDurationFlow = MutableStateFlow(0L)

    /**
     * transformLatest cancels the work for the previous day as soon as currentDayFlow moves to a
     * new one.
     */
    val latestStatsFlow = currentDayFlow.transformLatest(MusicFlowLambda(null, this, 5) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Long) -> Unit)

    /**
     * createFlow re-runs its query whenever a listed table changes. combine emits only after both
     * flows have emitted once, then on each new value of either, passing the latest pair to
     * mergeTotalStats.
     */
    val mergedTotalStats = createFlow(
        playbackRecordDao.db, false, arrayOf("playback_record", "music_info"), PlaybackListQuery(1),
    ).combine(createFlow(musicDao.db, false, arrayOf("music_info"), MusicQueryLambda(27)), ::mergeTotalStats)

    /**
     * Same scheme as above: results over playback_record merged with results over
     * playback_duration.
     */
    val mergedDateSummaries = createFlow(playbackRecordDao.db, false, arrayOf("playback_record"), PlaybackListQuery(3))
        .combine(createFlow(recordDao.db, false, arrayOf("playback_duration"), PlaybackListQuery(0))) { statsList, recordList ->
            mergeDateSummaries(statsList, recordList)
        }

    suspend fun refresh() {
        mutex.withLock {
            refreshCurrentDay()
            // Today's total is the day's play time in the store, as the history counts it (an
            // earlier run's plays too: the running total starts at 0 with each start).
            totalDuration = getDailyDuration(currentDay)
            totalDurationFlow.value = totalDuration
        }
    }

    /**
     * Gives the yyyyMMdd number of the local day that the epoch milliseconds fall in.
     */
    fun millisToDay(millis: Long): Long {
        return synchronized(dateFormat) {
            dateFormat.format(Date(millis)).toLong()
        }
    }

    // Listened seconds of a day: the larger of the playback records and the stored daily total.
    suspend fun getDailyDuration(day: Long): Long {
        // The first query yields milliseconds truncated to whole seconds: 95_800 ms gives 95, and
        // with a stored row of 100 the day reports 100.
        val daySeconds = (RoomUtils.performSuspending(PlaybackLongQuery(day, 2), playbackRecordDao.db, true, false) as Number).toLong() / 1000
        val dailyRecordSeconds = (RoomUtils.performSuspending(PlaybackLongQuery(day, 0), recordDao.db, true, false) as PlayRecord?)?.duration ?: 0L
        return maxOf(daySeconds, dailyRecordSeconds)
    }

    suspend fun computePublishTime(): Long {
        val stats = (RoomUtils.performSuspending(PlaybackListQuery(2), playbackRecordDao.db, true, false) as Number).toLong() / 1000
        // Throws if storedTotal returns null or a non-Long value.
        val storedSeconds = storedTotal() as Long
        // Both values are listened seconds: all the play records', and the total stored by earlier
        // runs (cacheTotalDuration). A song's modification date (editTime, ms since 1970) is no
        // listened time, so it takes no part.
        return maxOf(stats, storedSeconds)
    }

    suspend fun updateStats() {
        val today = millisToDay(System.currentTimeMillis())
        val daily = getDailyDuration(today)
        // With nothing recorded today, runs the same countDao task that refreshCurrentDay runs on
        // a day change.
        if (daily == 0L) {
            RoomUtils.performSuspending(MusicQueryLambda(28), countDao.db, false, true)
        }

        // Unlike refreshCurrentDay, sets the day and total unconditionally; publishTime still
        // drops a value below one already published.
        mutex.withLock {
            currentDay = today
            currentDayFlow.value = today
            totalDuration = daily
            totalDurationFlow.value = daily

            publishTime(computePublishTime())
        }
    }

    override suspend fun recordPlayback(record: PlaybackRecord) {
        // Negative listened time counts as zero, and a play with none that didn't complete is not
        // stored.
        val listenedMs = record.listenedMs.coerceAtLeast(0L)
        val startedAt = record.startedAt
        val completed = record.completed
        if (listenedMs == 0L && !completed) return
        val musicInfo = record.musicInfo
        val maxPositionMs = record.maxPositionMs
        // Counts as a play when completed, or after 30 s of listening that reached half of the track.
        val eligibleForPlayCount = completed || (musicInfo.duration > 0L && listenedMs >= 30_000L && maxPositionMs * 2 >= musicInfo.duration)
        // The day comes from the start time, so a play running past midnight counts wholly to the
        // day it began.
        val day = millisToDay(startedAt)
        mutex.withLock {
            // Moves currentDay first, so the check in addDuration compares against the real today.
            refreshCurrentDay()
            val playlist = record.currentPlaylist
            val musicKey = musicInfo.filePathMd5
            RoomUtils.performSuspending(
                u864_2(
                    19,
                    playbackRecordDao,
                    PlaybackRecordEntity(
                        musicFilePathMd5 = musicKey,
                        title = musicInfo.title,
                        artist = musicInfo.artist,
                        album = musicInfo.album,
                        musicDuration = musicInfo.duration,
                        playlistId = playlist?.id,
                        playlistTitle = playlist?.title,
                        startedAt = startedAt,
                        endedAt = record.endedAt,
                        day = day,
                        listenedMs = listenedMs,
                        startPositionMs = record.startPositionMs.coerceAtLeast(0L),
                        endPositionMs = record.endPositionMs.coerceAtLeast(0L),
                        maxPositionMs = maxPositionMs.coerceAtLeast(0L),
                        eligibleForPlayCount = eligibleForPlayCount,
                        completed = completed,
                    ),
                ),
                playbackRecordDao.db,
                false,
                true,
            )
            // Play counts change only for qualifying plays, while listened seconds are added for
            // every stored play.
            if (eligibleForPlayCount) {
                updateMetadata(musicInfo, playlist)
            }
            // Whole seconds only: 45_999 ms adds 45.
            val durationSeconds = listenedMs / 1_000L
            addDuration(day, durationSeconds)
        }
    }

    /**
     * Runs the writes one after another; if one throws, the rest are skipped and the exception
     * reaches the caller. The playlist write happens only when a playlist is given.
     */
    suspend fun updateMetadata(musicInfo: MusicInfo, playlist: Playlist?) {
        RoomUtils.performSuspending(MusicDbTask(musicInfo.filePathMd5, 8), musicDao.db, false, true)
        RoomUtils.performSuspending(MusicDbTask(musicInfo.filePathMd5, 13), countDao.db, false, true)
        RoomUtils.performSuspending(MusicInfoTransaction(musicInfo.album, 0, musicInfo.artist), albumDao.db, false, true)
        RoomUtils.performSuspending(MusicDbTask(musicInfo.artist, 6), artistDao.db, false, true)
        playlist?.let { RoomUtils.performSuspending(MusicDbTask(it.title, 15), playlistDao.db, false, true) }
    }

    suspend fun addDuration(day: Long, seconds: Long) {
        // Reads the day's row and then writes it back, so callers must hold mutex, as
        // recordPlayback does. A day with no row starts from 0.
        val currentDuration = (RoomUtils.performSuspending(PlaybackLongQuery(day, 0), recordDao.db, true, false) as PlayRecord?)?.duration ?: 0L
        RoomUtils.performSuspending(u864_2(18, recordDao, PlayRecord(day, currentDuration + seconds)), recordDao.db, false, true)
        // Plays from other days change their stored row but not today's running total.
        if (day == currentDay) {
            totalDuration += seconds
            totalDurationFlow.value = totalDuration
        }
        // The published time grows by these seconds whatever day they belong to, and is never less
        // than all the records' time (each play's seconds here drop its milliseconds, the records
        // keep them, as today's time does).
        publishTime(maxOf(lastPublishedTime + seconds, computePublishTime()))
    }

    /**
     * Callers hold mutex; on the same day this returns at once.
     */
    suspend fun refreshCurrentDay() {
        val today = millisToDay(System.currentTimeMillis())
        if (currentDay == today) return
        RoomUtils.performSuspending(MusicQueryLambda(28), countDao.db, false, true)
        currentDay = today
        currentDayFlow.value = today
        val total = getDailyDuration(today)
        totalDuration = total
        totalDurationFlow.value = total
    }

    fun publishTime(time: Long) {
        // Keeps the published total from going backwards: with 500 published, 480 is ignored and
        // onTotalChanged isn't called.
        if (time < lastPublishedTime) return
        lastPublishedTime = time
        lastTimeFlow.value = time
        onTotalChanged(time)
    }

    /**
     * Inverse of millisToDay: the start of that day in the default time zone, in epoch
     * milliseconds.
     */
    fun dayToMillis(day: Long): Long {
        return synchronized(dateFormat) {
            dateFormat.parse(day.toString())?.time ?: 0L
        }
    }

    // The merge bodies are MergeFunction's kinds (0 date summaries, 1 today's stats, 2 total stats).
    private fun mergeDateSummaries(summaries: Any?, records: Any?): Any? =
        MergeFunction(3, this, PlaybackStatsRepository::class.java, "mergeDateSummaries", "mergeDateSummaries(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 4, 0).invoke(summaries, records, null)

    /**
     * Called through the reference in mergedTotalStats with the newest pair of lists each time
     * either source emits.
     */
    private fun mergeTotalStats(stats: Any?, songs: Any?): Any? =
        MergeFunction(3, this, PlaybackStatsRepository::class.java, "mergeTotalStats", "mergeTotalStats(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 4, 2).invoke(stats, songs, null)

    companion object {
        @JvmField val DEFAULT_MERGER = CandidateComparator(CandidateComparator(ComparatorByKey(1), 2), 1)
    }
}
