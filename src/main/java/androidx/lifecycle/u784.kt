/*
 * Runs twenty-four small coroutine bodies from one SuspendLambda, with the body fixed by an
 * integer chosen at construction. The coroutine machinery calls invoke with an argument and a
 * continuation. invoke casts the argument for the selected body, create builds a fresh instance
 * that copies the captured values, and invokeSuspend runs the body. The bodies cover several jobs:
 * registering a lifecycle observer, launching collectors of combined flows for several screens, a
 * media store album-id lookup, a blocking server-socket accept loop, and a content URI readability
 * check, along with small comparisons and sums. No body suspends, so each invokeSuspend call runs
 * to completion and returns its result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import album.AlbumFlowCombiner
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.room.coroutines.RawConnectionAccessor
import artist.ArtistFlowCombiner
import com.github.selbetor.zero.music.service.ZeroMediaSessionService
import com.github.selbetor.zero.music.service.ZeroMusicService
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment
import com.github.selbetor.zero.music.ui.main.fragment.CustomFragment
import com.github.selbetor.zero.music.ui.menu.MenuActivity
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity
import com.github.selbetor.zero.music.ui.store.StoreActivity
import com.github.selbetor.zero.network.model.AppHelpItem
import config.ServerConfig
import engine.Engine
import engine.EngineOptions
import engine.EngineProvider
import entry.EntryKey
import help.HelpRepository
import app.purchase.PurchaseHistoryViewModel
import java.net.ServerSocket
import java.net.SocketException
import valbevel.ValbeVel
import valbevel.databinding.recycler.Item
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.u786_2
import kotlinx.coroutines.launch
import logging.LogFormat
import media.AlbumIdResolver
import media.MediaSettings
import menu.MenuItems
import model.MediaConfig
import model.Song
import playback.PlaybackManager
import playlist.PlaylistSummary
import app.scan.ProgressState
import progress.ProgressUpdate
import record.EntryRecord
import selection.ItemSelection
import server.LocalServer
import session.PlaybackUpdate
import shop.ProgressViewModel
import shop.ShopTask
import store.StoreFlowCombiner
import tasks.LaunchTask
import themable.ThemeBinding
import app.model.AppTheme
import util.Extensions

// Several suspend bodies share this class; ׯ selects the body, ؠ and ހ hold its captured values.
class u784 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance, and create passes it on unchanged, so every copy runs the same body.
     * Values 0 to 22 pick a listed body, and any other value runs the playlist total.
     */
    @JvmField
    val ׯ: Int

    /**
     * Mutable because create fills it after construction for bodies that take their argument from
     * invoke.
     */
    @JvmField
    var ؠ: Any? = null

    /**
     * Set once by each constructor, and holds the object the body works on, such as an activity,
     * service, repository or lazy value.
     */
    @JvmField
    val ހ: Any?

    constructor(o: Any?, o1: Any?, continuation: Continuation<Any?>?, i: Int) : super(2, continuation) {
        ׯ = i
        ؠ = o
        ހ = o1
    }

    /**
     * Leaves ؠ null. create sets it afterwards when the body needs the invoke argument.
     */
    constructor(o: Any?, continuation: Continuation<Any?>?, i: Int) : super(2, continuation) {
        ׯ = i
        ހ = o
    }

    /**
     * Pins the selector to 19, so the caller supplies both slots.
     */
    constructor(o: Any?, continuation: Continuation<Any?>?, viewModel: ProgressViewModel) : super(2, continuation) {
        ׯ = 19
        ؠ = o
        ހ = viewModel
    }

    /**
     * Same as the two-argument form, with the captured object placed after the continuation.
     */
    constructor(continuation: Continuation<Any?>?, o: Any?, i: Int) : super(2, continuation) {
        ׯ = i
        ހ = o
    }

    /**
     * Each call builds a new instance with the same selector, so one template can start many
     * coroutines. For 19, value is ignored and the existing ؠ goes to the dedicated constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (ׯ) {
            // Selectors 0, 1, 5, 6, 8, 10, 17, 18 and the final branch ignore value and copy both
            // captured slots.
            0 -> u784(ؠ as u798_2, ހ as u783_2, continuation, 0)
            1 -> u784(ؠ as u798_2, ހ as u79d_2, continuation, 1)
            // For 2, the CoroutineScope given to invoke ends up in ؠ, and the body reads it back
            // as the scope whose job it may cancel.
            2 -> u784(ހ as LifecycleCoroutineScopeImpl, continuation, 2).also { it.ؠ = value }
            3 -> u784(continuation, ހ as AlbumDetailActivity, 3).also { it.ؠ = value }
            4 -> u784(ހ as ItemSelection, continuation, 4).also { it.ؠ = value }
            5 -> u784(ؠ as List<*>, ހ as AlbumIdResolver, continuation, 5)
            6 -> u784(ؠ as List<*>, ހ as HelpRepository, continuation, 6)
            7 -> u784(ހ as CustomFragment, continuation, 7).also { it.ؠ = value }
            8 -> u784(ؠ as EngineProvider, ހ as MediaConfig, continuation, 8)
            9 -> u784(ހ as ZeroMediaSessionService, continuation, 9).also { it.ؠ = value }
            10 -> u784(ؠ as PlaybackManager, ހ as ZeroMusicService, continuation, 10)
            11 -> u784(ހ as AboutActivity, continuation, 11).also { it.ؠ = value }
            12 -> u784(continuation, ހ as PurchaseHistoryActivity, 12).also { it.ؠ = value }
            13 -> u784(ހ as LocalServer, continuation, 13).also { it.ؠ = value }
            14 -> u784(ހ as Uri, continuation, 14).also { it.ؠ = value }
            15 -> u784(ހ as MenuActivity, continuation, 15).also { it.ؠ = value }
            16 -> u784(continuation, ހ as MusicFragment, 16).also { it.ؠ = value }
            17 -> u784(ؠ as u6ef.u37f_2, ހ as Lazy<*>, continuation, 17)
            18 -> u784(ؠ as EntryKey, ހ as EntryRecord, continuation, 18)
            19 -> u784(ؠ, continuation, ހ as ProgressViewModel)
            20 -> u784(continuation, ހ as Function1<*, *>, 20).also { it.ؠ = value }
            21 -> u784(continuation, ހ as StoreActivity, 21).also { it.ؠ = value }
            22 -> u784(ހ as ArrayList<*>, continuation, 22).also { it.ؠ = value }
            else -> u784(ؠ as List<*>, ހ as PlaylistSummary, continuation, 23)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Casts the first argument to the type its body expects, so an argument of the wrong type
     * fails with ClassCastException before any work. The first five branches discard the body's
     * result and return Unit. The others return what invokeSuspend produced, such as a map, a
     * Boolean or an Engine.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        when (ׯ) {
            0, 1, 2, 3, 12, 13, 16, 19, 21 ->
                (create(p1 as CoroutineScope, completion) as u784).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as List<*>, completion) as u784).invokeSuspend(Result.success(Unit))
            7, 15 -> (create(p1 as AppTheme, completion) as u784).invokeSuspend(Result.success(Unit))
            9 -> (create(p1 as Pair<*, *>, completion) as u784).invokeSuspend(Result.success(Unit))
            10 -> (create((p1 as Number).toInt(), completion) as u784).invokeSuspend(Result.success(Unit))
            5, 6, 8, 11, 14, 17, 18 ->
                return (create(p1 as CoroutineScope, completion) as u784).invokeSuspend(Result.success(Unit))
            20 -> return (create(p1 as u8bd.u783_2, completion) as u784).invokeSuspend(Result.success(Unit))
            22 -> return (create(p1 as List<*>, completion) as u784).invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as CoroutineScope, completion) as u784).invokeSuspend(Result.success(Unit))
        }
        return Unit
    }

    /**
     * getOrThrow rethrows a failure passed in as the resume value before any state is touched.
     * Because no body suspends, the only result seen here is the initial Unit from invoke.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (ׯ) {
            0 -> {
                result.getOrThrow()
                val observer = ؠ as u798_2
                val item = ހ as u783_2
                observer.Ԭ(item)
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val observer = ؠ as u798_2
                val session = ހ as u79d_2
                observer.ԯ(session)
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val scope = ؠ as CoroutineScope
                val observer = ހ as LifecycleCoroutineScopeImpl
                val lifecycle = observer.ׯ
                // Registers the observer only when the lifecycle state compares at least
                // INITIALIZED. Otherwise it cancels the launching scope's job instead.
                if ((lifecycle as u794_2).Ԫ.compareTo(u78c_2.INITIALIZED) >= 0) {
                    lifecycle.Ϳ(observer)
                } else {
                    // The safe call skips cancellation when the scope's context has no Job.
                    scope.coroutineContext[Job]?.cancel(null)
                }
                return Unit
            }
            3 -> {
                val scope = ؠ as CoroutineScope
                result.getOrThrow()
                val activity = ހ as AlbumDetailActivity
                val songsFlow = activity.viewModel.repository.state
                val codeFilterFlow = activity.viewModel.content
                val core = AlbumFlowCombiner.INSTANCE as suspend (Any?, Any?) -> Any?
                val combined = combine(songsFlow, codeFilterFlow, core)
                // combine emits only after both flows have produced a value, then again whenever
                // either one changes. Launching in scope ties the collector's lifetime to that
                // scope.
                scope.launch(
                    block = u52a_2(combined, null, activity, 19) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            4 -> {
                val query = ؠ as List<*>
                result.getOrThrow()
                val observer = ހ as ItemSelection
                val lastInput = observer.selectedIndex
                // Fills the index only while it is still -1, so later list emissions leave a
                // chosen index alone. If the selected item is absent, indexOfFirst yields -1 again
                // and the next emission retries.
                if (lastInput == -1) {
                    val idx = (query as List<Item>).indexOfFirst { it == observer.source.selectedItem }
                    observer.selectedIndex = idx
                }
                return Unit
            }
            5 -> {
                result.getOrThrow()
                val paths = ؠ as List<*>
                val dao = ހ as AlbumIdResolver
                return buildMap {
                    // An empty path list skips the query and returns an empty map.
                    if (paths.isNotEmpty()) {
                        // Queries every external audio row with no selection and filters in
                        // memory, so the rows read grow with the library, not with paths.
                        val cursor = dao.contentResolver.query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(
                                "album_id",
                                "_data"
                            ),
                            null,
                            null,
                            null
                        )
                        // A null cursor leaves the map empty. use closes the cursor even if
                        // reading a row throws.
                        cursor?.use {
                            val idColumn = it.getColumnIndex("album_id")
                            val dataColumn = it.getColumnIndex("_data")
                            while (it.moveToNext()) {
                                val albumId = it.getLong(idColumn)
                                val dataPath = it.getString(dataColumn)
                                // Every scanned row is logged, whether it matches or not.
                                dao.logger.debug(
                                    "Resolve album id file={} albumId={}",
                                    LogFormat.path(dataPath),
                                    albumId
                                )
                                // For paths ["/m/a.mp3"] and a row with album_id 7 and _data
                                // "/m/a.mp3", the map gains "/m/a.mp3" to 7. A later row with the
                                // same path overwrites the earlier id.
                                if (dataPath in paths) {
                                    put(dataPath!!, albumId)
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                result.getOrThrow()
                val query = ؠ as List<*>
                val observer = ހ as HelpRepository
                // Each help item becomes a title and content pair, appended after the given
                // entries. Two given pairs plus three items give five, in that order.
                val localizedItems = (HelpRepository.getItems(observer) as Iterable<AppHelpItem>)
                    .map { bundle -> Pair(bundle.title, bundle.content) }

                return query + localizedItems
            }
            7 -> {
                val theme = ؠ as AppTheme
                result.getOrThrow()
                val fragment = ހ as CustomFragment
                val layout = fragment.layout
                (layout.ށ as ThemeBinding).target.applyTheme(theme)
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val outer = ؠ as EngineProvider
                // Reading value forces the lazy context on first use.
                val context = (outer.lazyContext as Lazy<*>).value as Context
                val runtime = ހ as MediaConfig
                return Engine(context, runtime, EngineOptions.DEFAULT)
            }
            9 -> {
                val task = ؠ as Pair<*, *>
                result.getOrThrow()
                val builder = task.first as PlaybackUpdate
                // The index arrives as a Number, is narrowed with toInt, and is then widened to
                // Long for the playlist call.
                val song = (task.second as Number).toInt()
                val service = ހ as ZeroMediaSessionService
                val songId = song.toLong()

                // && short-circuits, so tryStartForeground is attempted only when the service is
                // neither released nor in the foreground and the player is playing.
                // onForegroundFailed runs only if that attempt returns false.
                if (
                    !service.isReleased &&
                    !service.isForeground &&
                    service.player().isPlaying() &&
                    !service.tryStartForeground("active playback")
                ) {
                    service.onForegroundFailed()
                }

                val playing = service.state().playing.value as Boolean
                val wrapper = builder.item
                // The settings label is written only when the update carries an item. A null item
                // is still passed to updateSession.
                if (wrapper != null) {
                    val files = ((service.lazySettings as Lazy<*>).value as MediaSettings).label
                    wrapper.label = files
                }

                service.updateSession(wrapper, playing)
                ZeroMediaSessionService.updatePlaylist(service, builder.playlist, builder.loop, songId)
                return Unit
            }
            10 -> {
                result.getOrThrow()
                val playbackManager = ؠ as PlaybackManager
                // The option state is read once at this moment, not observed, and applyOption runs
                // only when it holds true.
                if (playbackManager.option.state.value as Boolean) {
                    ZeroMusicService.applyOption(ހ as ZeroMusicService)
                }
                return Unit
            }
            11 -> {
                result.getOrThrow()
                val activity = ހ as AboutActivity
                // A failure from either clear is captured in the returned Result instead of
                // thrown. On success the value is Unit when the external cache exists and null
                // when it does not.
                return runCatching {
                    AboutActivity.clearDirectory(activity, activity.cacheDir)
                    val external = activity.externalCacheDir
                    if (external != null) {
                        AboutActivity.clearDirectory(activity, external)
                        Unit
                    } else {
                        null
                    }
                }
            }
            12 -> {
                val scope = ؠ as CoroutineScope
                result.getOrThrow()
                val activity = ހ as PurchaseHistoryActivity
                // Forces the lazy view model, then launches collection of its events in scope.
                val state = (activity.lazyViewModel as Lazy<*>).value as PurchaseHistoryViewModel
                val flow = state.events
                scope.launch(
                    block = u786_2(flow, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            13 -> {
                val scope = ؠ as CoroutineScope
                result.getOrThrow()
                val task = ހ as LocalServer
                // The socket is bound before ready completes, so anyone awaiting ready sees a
                // bound socket. If binding throws, ready is never completed and the exception
                // leaves this body.
                task.serverSocket = ServerSocket((task.config as ServerConfig).port)

                (task.ready as CompletableDeferred<Unit>).complete(Unit)

                // Accept connections until the socket is cleared or closed.
                try {
                    while (true) {
                        // Clearing serverSocket elsewhere ends the loop on the next pass. Closing
                        // it makes the blocking accept throw SocketException, which is caught and
                        // also ends the body with Unit.
                        val serverSocket = task.serverSocket as ServerSocket? ?: return Unit
                        val socket = serverSocket.accept() ?: return Unit
                        // Each connection goes to its own child coroutine, so the loop returns to
                        // accept at once.
                        scope.launch(
                            block = LaunchTask(task, socket, null, 10) as suspend CoroutineScope.() -> Unit
                        )
                    }
                } catch (e: SocketException) {
                }
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val item = ހ as Uri
                return runCatching {
                    // Yields true only when the descriptor opens. Any exception, such as a missing
                    // file or denied permission, becomes false through getOrNull, and use closes
                    // the descriptor after the check.
                    val descriptor = ValbeVel.context.contentResolver.openAssetFileDescriptor(item, "r")
                    descriptor.use { descriptor != null }
                }.getOrNull() ?: false
            }
            15 -> {
                val theme = ؠ as AppTheme
                result.getOrThrow()
                val activity = ހ as MenuActivity
                // The menu content is built from the theme and the activity, then the same theme
                // is applied to the root view.
                activity.menuContent.setContent(MenuItems.of(u864_2(3, theme, activity)))
                val root = activity.binding.root
                Extensions.applyTheme(root, theme)
                return Unit
            }
            16 -> {
                val scope = ؠ as CoroutineScope
                result.getOrThrow()
                val fragment = ހ as MusicFragment
                val standard = fragment.viewModel.repository.state
                // Reading the lazy forces creation of the second flow.
                val shuffled = fragment.viewModel.lazyContent.value as Flow<*>
                val core = ArtistFlowCombiner.INSTANCE as suspend (Any?, Any?) -> Any?
                val combined = combine(standard, shuffled, core)
                scope.launch(
                    block = LaunchTask(combined, null, fragment, 19) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val observer = ؠ as u6ef.u37f_2
                // Forces the lazy, wraps its value in a one-element list, passes that list to
                // observer and returns the observer itself as the result.
                val moduleState = (ހ as Lazy<*>).value as u691.u528_2
                observer.Ϳ(Extensions.listOf(moduleState))
                return observer
            }
            18 -> {
                result.getOrThrow()
                val observer = ؠ as EntryKey
                val next = ހ as EntryRecord
                // True only when both name and value match. If either one differs, the result is
                // false.
                val same = observer.name == next.name && observer.value == next.value
                return same
            }
            19 -> {
                val handler = ހ as ProgressViewModel
                result.getOrThrow()
                val state = ؠ as ProgressState
                // Only ProgressUpdate states push values. Any other state leaves the three holders
                // unchanged.
                if (state is ProgressUpdate) {
                    handler.percent.ֈ(state.percent)
                    handler.current.ֈ(state.current)
                    handler.total.ֈ(state.total)
                }
                return Unit
            }
            20 -> {
                result.getOrThrow()
                val accessor = ؠ as u8bd.u783_2
                // The connection from the accessor is handed to block, and block's result becomes
                // this body's result.
                val connection = (accessor as RawConnectionAccessor).ԩ()
                val block = ހ as Function1<Any?, Any?>
                return block(connection)
            }
            21 -> {
                val scope = ؠ as CoroutineScope
                result.getOrThrow()
                val activity = ހ as StoreActivity
                val productsFlow = activity.viewModel.repository.state
                val selectedProductFlow = activity.viewModel.content
                val core = StoreFlowCombiner.INSTANCE as suspend (Any?, Any?) -> Any?
                val combined = combine(productsFlow, selectedProductFlow, core)
                // Products and the selected product are combined, then collected in a child
                // coroutine of scope.
                scope.launch(
                    block = ShopTask(combined, null, activity, 17) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            22 -> {
                val bitrates = ހ as ArrayList<*>
                val songs = ؠ as List<Song>
                result.getOrThrow()
                val current = songs.map { it.id }
                // True when the id list equals bitrates exactly, or when both have the same size
                // and the same distinct values. Ids [3,1,2] against [1,2,3] give true, and [1,1,2]
                // against [1,2,2] also give true because duplicate counts are not compared.
                return current == bitrates ||
                    current.size == bitrates.size && current.toSet() == bitrates.toSet()
            }
            else -> {
                result.getOrThrow()
                val songList = ؠ as List<Song>
                val helper = ހ as PlaylistSummary
                // Each duration is divided by 1000 before multiplying, so the remainder is dropped
                // per song. A duration of 90500 with 2 plays adds 180, and 999 adds 0. An empty
                // list gives 0.
                val totalSeconds = songList.sumOf { it.duration / 1000L * it.playCount }

                // The total is stored on helper and also returned as the result.
                helper.setTotalSeconds(totalSeconds)
                return totalSeconds
            }
        }
    }
}
