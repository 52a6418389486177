/*
 * Runs one of seven suspend bodies, picked by caseIndex, which is fixed at construction along with
 * up to two captured values. Most bodies take a FlowCollector as the first call argument and a key
 * as the second. They build Room flows over named tables and forward them with emitAll, so the
 * collector emits again whenever those tables change. Case 0 handles a failed order poll, and case
 * 2 maps a PlaybackState to a cover Uri or null. Each constructor must be used with arguments of
 * the types its case casts to, or invoke throws ClassCastException.
 */
package app.flow

import android.net.Uri
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.github.selbetor.zero.music.core.impl.repository.`PlaylistRepositoryImpl$observeMusics$lambda$0$$inlined$map$1`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import app.album.MusicInfoRepository
import app.album.MergeFunction
import app.album.LegacyPlaybackStatsFlow
import app.album.PlaybackStatsRepository
import app.album.PlaylistQueryService
import app.album.db
import app.artist.data.MusicInfoDao
import app.artist.data.MusicInfoMapLoader
import app.artist.data.PlaybackLongQuery
import app.artist.data.QuerySongsAction
import app.playback2.PlaybackDateDetailViewModel
import app.order.OrderStatus
import playlist.Playlist
import app.playback4.SortOrder
import app.playback4.PlaybackState
import app.query.CountQuery
import app.util.safeString
import main.MainViewModel
import com.github.selbetor.zero.music.ui.timer.TimerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow

// Several suspend lambdas sharing one class; caseIndex selects the body that runs.
class MusicFlowLambda private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Case 0 keeps the view model in firstArg and the order id in secondArg; no other constructor
     * fills firstArg.
     */
    constructor(viewModel: ProPayViewModel, orderId: String) : this(0, viewModel, orderId)

    /**
     * Case 2 captures only the view model, in secondArg.
     */
    constructor(viewModel: MainViewModel) : this(2, null, viewModel)

    /**
     * Stores the captured value in secondArg, which every case but 0 reads; caseIndex is not
     * checked, and any value above 5 reaches the else branch.
     */
    constructor(captured: Any?, caseIndex: Int) : this(caseIndex, null, captured)

    /** The form the Java callers use: (continuation, captured value, case). */
    constructor(completion: Continuation<*>?, captured: Any?, caseIndex: Int) : this(caseIndex, null, captured)

    /**
     * The casts in each branch are unchecked, so a wrong argument type fails with
     * ClassCastException. The flow branches return once emitAll returns.
     */
    override suspend fun invoke(a1: Any?, a2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = firstArg as ProPayViewModel
                // Only the second argument carries the failure, and a1 is ignored here.
                val throwable = a2 as Throwable
                val orderId = secondArg as String
                viewModel.logger.warn("Poll order failed orderId={}", safeString(orderId), throwable)
                // The status update comes after logging, so the warning is written even if the
                // update throws.
                viewModel.updateOrderStatus(OrderStatus.FAILURE)
                Unit
            }

            1 -> {
                val collector = a1 as FlowCollector<Any?>
                val timestamp = ((a2 as Number).toLong())
                // The repository is reached through the view model's scope property, so this case
                // needs that scope to be a PlaybackStatsRepository.
                val repository = (secondArg as PlaybackDateDetailViewModel).scope as PlaybackStatsRepository
                // Cases 1 and 5 build this record flow the same way and differ only in the second
                // PlaybackLongQuery argument: 4 here, 3 in case 5.
                val recordFlow = createFlow(
                    repository.playbackRecordDao.db,
                    false,
                    arrayOf("playback_record", "music_info"),
                    PlaybackLongQuery(timestamp, 4)
                )
                // This flow reads playback_duration through recordDao with mode 1, using the same
                // timestamp as the record flow.
                val countFlow = createFlow(
                    repository.recordDao.db,
                    false,
                    arrayOf("playback_duration"),
                    PlaybackLongQuery(timestamp, 1)
                )
                // combine waits for a first value from both flows, then emits a merged value each
                // time either flow emits again.
                collector.emitAll(
                    combine(
                        recordFlow,
                        countFlow,
                        LegacyPlaybackStatsFlow(repository, timestamp, null) as suspend (Any?, Any?) -> Any?
                    )
                )
            }

            2 -> {
                val viewModel = secondArg as MainViewModel
                val playbackState = a1 as PlaybackState
                // The result is null when there is no current music, it has no file path, or
                // the song has no cover.
                val candidate: Uri? = playbackState.currentMusic?.filePath?.let { path ->
                    viewModel.mediaSource.toUri(path)
                }
                if (candidate == null) {
                    null
                } else {
                    // The existence check runs on Dispatchers.IO, so the calling context does not
                    // do that work. A Uri is returned only if the check returns true.
                    // The probe is the body of androidx.lifecycle.u784 kind 14 (that merged class is out
                    // of the build): a read-only open; a thrown error or a null descriptor gives false.
                    val exists = withContext(Dispatchers.IO) {
                        runCatching {
                            // use closes a non-null descriptor right after the null test, so the
                            // probe holds no open handle.
                            valbevel.ValbeVel.INSTANCE.context.contentResolver.openAssetFileDescriptor(candidate, "r").use { it != null }
                        }.getOrNull() ?: false
                    }
                    if (exists as Boolean) candidate else null
                }
            }

            3 -> {
                val collector = a1 as FlowCollector<Any?>
                // When shouldObserve is false, the collector gets a single 0 and completes instead
                // of observing the timer view model.
                val shouldObserve = a2 as Boolean
                val flow: Flow<Any?> = if (shouldObserve) {
                    flow(
                        kotlinx.coroutines.flow.internal.u781_2(
                            secondArg as TimerViewModel,
                            null
                        )
                    )
                } else {
                    flowOf(0)
                }
                collector.emitAll(flow)
            }

            4 -> {
                val collector = a1 as FlowCollector<Any?>
                val sortOrder = a2 as SortOrder
                val dao = (secondArg as MusicInfoRepository).musicInfoDao
                // The sort order's position picks the ORDER BY columns.
                val orderBy = when (sortOrder.ordinal) {
                    0 -> "title_initial,title"
                    1 -> "artist_initial,artist"
                    2 -> "album_initial,album,album_disc,album_track"
                    // Ordinal 3 sorts by play_count alone, and every ordinal above 3 sorts by
                    // add_time.
                    3 -> "play_count"
                    else -> "add_time"
                }
                // For ordinal 0 the text is SELECT * FROM music_info ORDER BY title_initial,title.
                // Each change to music_info reruns it and emits the whole list again, mapped row
                // by row.
                val builtSql = "SELECT * FROM music_info ORDER BY ".plus(orderBy)
                // Only fixed column lists are appended, so the query has no bind parameters.
                collector.emitAll(
                    createFlow(dao.database, false, arrayOf("music_info")) { connection: SQLiteConnection ->
                        connection.prepare(builtSql).use { statement ->
                            buildList { while (statement.step()) add(MusicInfoDao.mapCursorToMusicInfo(statement)) }
                        }
                    }
                )
            }

            5 -> {
                // Unlike case 1, the repository is captured directly rather than reached through a
                // view model.
                val repository = secondArg as PlaybackStatsRepository
                val collector = a1 as FlowCollector<Any?>
                val timestamp = ((a2 as Number).toLong())
                val recordFlow = createFlow(
                    repository.playbackRecordDao.db,
                    false,
                    arrayOf("playback_record", "music_info"),
                    PlaybackLongQuery(timestamp, 3)
                )
                val countDao = repository.countDao
                // The ranking query gets the limit value 10 and the count DAO, and it tracks
                // music_info and play_count. Its second argument is true, so it runs in a
                // transaction, while the record flow's is false.
                val rankingsFlow = createFlow(
                    countDao.db,
                    true,
                    arrayOf("music_info", "play_count"),
                    CountQuery(10, countDao)
                )
                // MergeFunction is handed the repository and the name mergeTodayStats with a
                // (List, List) to List signature. It joins the latest record list with the latest
                // ranking list.
                val mergedFlow = combine(
                    recordFlow,
                    rankingsFlow,
                    MergeFunction(3, repository, PlaybackStatsRepository::class.java, "mergeTodayStats", "mergeTodayStats(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 4, 1) as suspend (Any?, Any?) -> Any?
                )
                collector.emitAll(mergedFlow)
            }

            else -> {
                val collector = a1 as FlowCollector<Any?>
                // A null playlist is allowed and selects the fallback flow instead of a database
                // query.
                val playlist = a2 as Playlist?
                val flow: Flow<Any?> = if (playlist == null) {
                    flow(kotlinx.coroutines.flow.internal.u785_2(2, null, 4) as suspend FlowCollector<Any?>.() -> Unit)
                } else {
                    // Despite its name, snapshot holds the playlist DAO, whose database backs the
                    // query.
                    val snapshot = (secondArg as PlaylistQueryService).playlistDao
                    // valueOf throws IllegalArgumentException if the playlist's sort order names no
                    // SortOrder constant.
                    val sortOrder = SortOrder.valueOf(playlist.sortOrder)
                    // The built query depends on both the playlist id and the parsed sort order.
                    val query = PlaylistQueryService.buildPlaylistMusicQuery(playlist.id, sortOrder)
                    val factory = QuerySongsAction(query.sql, query, snapshot, 0)
                    // The table flow watches music_info, the cross-reference table and playlist,
                    // so an edit to any of them reruns the query. The mapping step also receives
                    // the playlist.
                    val mapped = `PlaylistRepositoryImpl$observeMusics$lambda$0$$inlined$map$1`(
                        createFlow(
                            snapshot.database,
                            true,
                            arrayOf(
                                "music_info",
                                "playlist_music_cross_ref",
                                "playlist"
                            ),
                            factory
                        ),
                        playlist
                    )
                    mapped
                }
                // emitAll suspends until the chosen flow completes, and Room flows keep running
                // until the collector is cancelled.
                collector.emitAll(flow)
            }
        }
    }

}
