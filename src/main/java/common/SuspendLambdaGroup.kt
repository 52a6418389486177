/*
 * Runs one of many suspend blocks chosen by the integer kind fixed at construction: run casts
 * first and second to the types that kind expects and uses them for queue, playback, database,
 * scan-folder, payment, store and launch-report work. The scope argument is read as a
 * CoroutineScope or a TaskCall by the kinds that need it and ignored by the rest. Kind and
 * captured values must match, since a value of another type fails with ClassCastException at run
 * time. Kinds 2, 4, 5 and 6 return what their wrapped block returns, while most others return
 * Unit.
 */
package common

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import audio.PreviewPlayer
import audio.PreviewPlayerBlock
import com.github.selbetor.zero.music.MainApplication
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity
import com.github.selbetor.zero.music.ui.store.StoreActivity
import dao.DaoCallBlock
import database.DatabaseCore
import database.TableChangeTracker
import database.TransactionScopeElement
import detail.DetailViewModel
import di.KoinHolder
import entry.EntryData
import event.MessageEvent
import folder.AddPathResult
import valbevel.extension.toast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ml.sky233.zero.music.R
import model.ScanFolder
import model.Song
import pay.GiftCollectBlock
import pay.WechatPayCollectBlock
import playback.PlaybackController
import player.PlayerManager
import report.LaunchReportBlock
import server.TaskCall
import settings.ScanFolderViewModel
import sql.DatabaseCalls
import transaction.ConnectionBlock

/**
 * Suspend blocks picked by [kind]; [first] and [second] hold what each block captured,
 * and the argument of [run] is the block's own receiver.
 */
class SuspendLambdaGroup(
    private val kind: Int,
    private var first: Any? = null,
    private var second: Any? = null,
) {
    /**
     * Any kind not matched below, 14 included, falls to the else branch, which treats first as a
     * PreviewPlayer.
     */
    suspend fun run(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Suspends until the flow in first completes or the caller is cancelled, passing each
            // value to a collector built from 9 and second; kinds 11 and 17 follow the same
            // pattern with 10 and 11.
            0 ->
                (first as Flow<Any?>).collect(androidx.lifecycle.u785_2(9, second))
            19 -> {
                (first as PlayerManager).queue().addSong(second as Song)
                Unit
            }
            20 -> {
                val vm = first as PlayerManager
                val list = second as List<Song>
                // An empty list has no song to play: the queue is left as it is, as the store's
                // queueAll (storemenu/StoreMenuTasks.kt) does.
                if (list.isEmpty()) return Unit
                // The queue is replaced before the wait below, so the wait sees the new songs and
                // not the old queue.
                vm.queue().setSongs(list)
                val ids = list.map { it.id }
                // waits until the queue holds the new songs
                kotlinx.coroutines.flow.u52e_2.ށ(
                    vm.queue().songs,
                    androidx.lifecycle.u784(ids, null, 22))
                // The list is not empty here, so this is always 0.
                val index = 0.coerceIn(list.indices)
                // The queue's value is read after the wait, so currentSong is the first song as
                // the queue holds it; getOrNull gives null if the queue is still empty at that
                // point.
                vm.currentSong = (vm.queue().songs.value as List<*>).getOrNull(index) as Song?
                vm.controller().selectIndex(index)
                Unit
            }
            21 ->
                (first as PlaybackController).events.emit(MessageEvent(second as String))
            22 -> {
                val state = (second as PlaybackController)
                val coroutineScope = scope as CoroutineScope
                // Publishes progress every 500 ms while the scope is active and the player is
                // playing. The first check that fails ends the loop, so after a pause no more
                // updates come until a new block is started.
                while (true) {
                    if (coroutineScope.isActive && state.player().isPlaying()) {
                        PlaybackController.syncProgress(state, 0L, false, 7)
                        PlaybackController.publishState(state,
                            false, null, state.player().currentPosition(), 27)
                        delay(500L)
                        continue
                    }
                    return Unit
                }
            }
            1 -> {
                val activity = second as ScanMusicActivity
                // An exception from clearing becomes the failure toast instead of leaving the
                // block, and the success toast shows only when clearing returns normally.
                runCatching { activity.viewModel.clearSelfThumbnailStore() }
                    .onSuccess { toast(R.string.self_thumbnail_store_cleared) }
                    .onFailure { toast(R.string.clear_self_thumbnail_store_failed) }
                Unit
            }
            2 -> {
                // The context must carry a TransactionScopeElement, or the !! throws
                // NullPointerException. The count goes up before the block and down in finally, so
                // a throwing block still releases it; for example, 1 becomes 2 during the block
                // and 1 again after it.
                val tx = (scope as CoroutineScope).coroutineContext[TransactionScopeElement.Key]!!
                tx.referenceCount.incrementAndGet()
                try {
                    val block = second as suspend () -> Any?
                    block()
                } finally {
                    // A count below zero after the decrement means a release with no matching
                    // start, and this exception replaces any exception the block threw.
                    if (tx.referenceCount.decrementAndGet() < 0) {
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                }
            }
            3 -> {
                val block = second as () -> Any?
                try {
                    // The finally runs block even when refreshChanges throws, and the refresh
                    // exception then propagates after block returns.
                    TableChangeTracker.refreshChanges(first as TableChangeTracker)
                } finally {
                    block()
                }
                Unit
            }
            4 -> {
                val fn = first as suspend (Any?) -> Any?
                fn(second)
            }
            5 -> {
                val fn = first as suspend (Any?) -> Any?
                fn(
                    (second as Ref.ObjectRef<*>).element)
            }
            6 -> {
                val dispatcher = (first as DatabaseCore)
                val block = second as suspend () -> Any?
                dispatcher.withConnection(
                    false,
                    ConnectionBlock(dispatcher, null, block, 1))
            }
            7 -> {
                val folders = (first as ScanFolderViewModel).pathManager
                val path = second as String
                val result = folders.addPath(path)
                // Each of the three AddPathResult values maps to its own toast, and the block
                // returns Unit whatever the result.
                when (result) {
                    AddPathResult.ADDED ->
                        toast(R.string.add_finished)
                    AddPathResult.ALREADY_ADDED ->
                        toast(R.string.path_already_added)
                    AddPathResult.NOT_ALLOWED ->
                        toast(R.string.exist_folder_not_allowed_add)
                }
                Unit
            }
            8 -> {
                val repo = (first as ScanFolderViewModel).folderStore
                val folder = second as ScanFolder
                val dao = repo.dao
                // The DAO call receives the folder together with the DAO's own database and the
                // flags false and true.
                DatabaseCalls.performSuspending(
                    DaoCallBlock(dao, folder,
                        1),
                    dao.database, false, true)
                Unit
            }
            9 -> {
                val req = scope as TaskCall
                val sender = second as androidx.emoji2.text.u78a_2
                // The header value is cast to String?, so an absent header yields null and a value
                // of another type throws ClassCastException.
                val taskId = req.request.headers["x-task-id"] as String?
                val list = sender.ޔ()
                // The response is the sender's list, and anything that is not a List fails the
                // cast before respond is called.
                req.respond(list as List<*>)
                Unit
            }
            10 -> {
                val fragment = first as GiftFragment
                // repeatOnLifecycle starts the collecting block each time the lifecycle reaches
                // STARTED, cancels it when the lifecycle drops below that state, and suspends
                // until the lifecycle is destroyed.
                fragment.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    GiftCollectBlock(null,
                        second as GiftFragment))
            }
            11 ->
                (first as Flow<Any?>).collect(androidx.lifecycle.u785_2(10,
                    second as GiftFragment))
            12 -> {
                val fragment = first as WechatPayFragment
                fragment.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    WechatPayCollectBlock(null,
                        second as WechatPayFragment))
            }
            13 -> {
                (first as DetailViewModel).repository.save(
                    second as EntryData,
                    (first as DetailViewModel).entry.id)
                Unit
            }
            // 14 (the update check) is app.update.UpdateCheck.check: UpdateViewModel calls it directly.
            15 -> {
                val act = first as StoreActivity
                act.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    androidx.lifecycle.u784(null, second as StoreActivity, 21))
            }
            16 -> {
                val pair = first as Pair<*, *>
                // first must be a Pair of a Song and a List, or the casts throw before the view
                // model is called.
                val info = pair.first as Song
                val tracks = pair.second as List<*>
                (second as StoreActivity).viewModel.onItemsSelected(info,
                    tracks)
                Unit
            }
            17 ->
                (first as Flow<Any?>).collect(androidx.lifecycle.u785_2(11,
                    second as StoreActivity))
            18 -> {
                val application = second as MainApplication
                // runCatching turns any failure, including the checkNotNull error when
                // KoinHolder.koin is null, into a logged warning instead of an exception.
                runCatching {
                    val koin = checkNotNull(KoinHolder.koin) {
                        "KoinApplication has not been started"
                    }
                    val dispatcher = Dispatchers.IO
                    // runBlocking holds the calling thread until its IO work completes, so the
                    // launch report below starts only after that.
                    runBlocking(dispatcher,
                        androidx.lifecycle.u528_2(koin,
                            null, 18))
                    val reporter = application.launchReporter
                    withContext(dispatcher, LaunchReportBlock(reporter, null))
                }.onFailure { e ->
                    application.logger
                        .warn("Setup app launch report failed", e)
                }
                Unit
            }
            else -> {
                val previewPlayer = first as PreviewPlayer
                val player = previewPlayer.mediaPlayer
                // The IO block finishes before setDataSource runs; prepareAsync returns without
                // waiting, and exceptions thrown by either call are logged and the block still
                // returns Unit.
                withContext(Dispatchers.IO, PreviewPlayerBlock(previewPlayer, null, 1))
                try {
                    player.setDataSource(second as String)
                    player.prepareAsync()
                } catch (e: Exception) {
                    Log.w("PreviewPlayer", "Preview playback failed", e)
                }
                Unit
            }
        }
    }

}
