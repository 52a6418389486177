/*
 * Runs one of many unrelated coroutine bodies behind a single suspend-lambda class, choosing the
 * body by taskId and treating target as whatever object that body needs, such as a view model,
 * activity, repository, service, dialog or player. Coroutine builders enter through invoke, which
 * calls create to make a fresh instance with the same taskId and target, then runs invokeSuspend
 * on that copy. For task 24 the copy also keeps resumePoint. Each body in invokeSuspend is a small
 * state machine: it stores the next label in resumePoint before starting a suspending call, and
 * returns the suspension marker when that call suspends. The continuation later re-enters the same
 * branch with the result of that call. The file-level Suppress lets the code reach members that
 * the libraries it touches do not normally expose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import androidx.databinding.ObservableField
import app.agreement.AgreementContent
import app.agreement.AgreementType
import app.agreement.ContentRepository
import app.agreement.ContentSyncJob
import kotlin.NoWhenBranchMatchedException as u797_2
import batch.DefaultBatchTarget
import batch.PlaylistBatchTarget
import com.github.selbetor.zero.music.service.ZeroMediaSessionService
//~ import com.github.selbetor.zero.music.ui.main.fragment.CustomFragment
import com.github.selbetor.zero.music.ui.menu.MenuActivity
import com.github.selbetor.zero.music.ui.playlist.rename.PlaylistRenameActivity
import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity
import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity
import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity
import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity
import com.github.selbetor.zero.music.ui.store.batch.BatchActivity
import com.github.selbetor.zero.network.model.QqGroupItem
import com.github.selbetor.zero.network.model.QqGroupsReply
import app.artist.data.ConnectionAction as DaoEntityBlock
import app.artist.data.InsertSongsAction as DaoListBlock
import destination.DefaultDestination
import destination.PlaylistDestination
import playlist.PlaylistDetailViewModel
import app.media.scan.CustomLoadingDialog
//~ import app.rules.IoDispatcher
import app.action.PlaylistMenuViewModel as PlaylistEditor
import playlist.PlaylistMusicCrossRef as Playlist
//~ import files.FileUtils
import helper.HelperViewModel
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import valbevel.extension.toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
//~ import kotlinx.coroutines.BuildersKt
//~ import kotlinx.coroutines.DelayKt
import kotlinx.coroutines.Dispatchers
//~ import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.ListSerializer
import ml.sky233.zero.music.R
import app.model.AppTheme
import app.model.MusicInfo
import app.playlist.MusicViewModel
import app.order.OrderStatus
import app.flow.ProPayViewModel
import app.player2.AudioPlayer
import app.player2.ResetPlayerCoroutine
//~ import app.owner.LiveDataProvider
//~ import query.PathQuery
import app.playback.PlayQueueRepository
import restore.PurchaseRestorer
//~ import app.room.util.RoomUtils
//~ import thumbnail.PlaylistDao
//~ import ui.DebounceGuard
import app.update.UpdateRenderer
//~ import app.music.upload.MusicImportQueue
import storemenu.StoreMenuViewModel as WorkOwner

/**
 * Several coroutine bodies selected by [taskId]. [resumePoint] holds the state label,
 * except for task 24 where it carries the value handed to `resetTargets`.
 */
class u528_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction and never changed afterwards. Both invoke and invokeSuspend branch
     * on it, and create copies it into every new instance. Any value without a branch of its own
     * falls through to the final else body, which resets an AudioPlayer.
     */
    @JvmField
    val taskId: Int

    /**
     * The one receiver object for the chosen body. Each branch casts it to the type that branch
     * expects, so a target of the wrong type for a given taskId fails with ClassCastException as
     * soon as that body starts.
     */
    @JvmField
    val target: Any?

    @JvmField
    var resumePoint: Int = 0

    /**
     * General constructor. The arity 2 passed to SuspendLambda matches Function2. resumePoint
     * keeps its default of 0, so the body starts at its first label.
     */
    constructor(target: Any?, continuation: Continuation<Any?>?, taskId: Int) : super(2, continuation) {
        this.taskId = taskId
        this.target = target
    }

    /**
     * Used only for task 24. Here resumePoint is not a label but the queue index that the body
     * passes to setIndex. For example, building with 3 makes the body call musicCore.setIndex(3).
     */
    constructor(target: MusicViewModel?, resumePoint: Int, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.taskId = 24
        this.target = target
        this.resumePoint = resumePoint
    }

    /**
     * Builds a fresh coroutine for every start, so labels stored on this instance are never
     * reused. The value argument is ignored. Task 24 goes through the second constructor so that
     * its index survives in the copy. Every other task gets the first constructor, which leaves
     * the copy's resumePoint at 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = if (taskId == 24) {
            u528_2(target as MusicViewModel?, resumePoint, completion as Continuation<Any?>)
        } else {
            u528_2(target, completion as Continuation<Any?>, taskId)
        }
        return coroutine as Continuation<Unit>
    }

    /**
     * Entry point used by coroutine builders. It creates a copy bound to the given continuation
     * and runs that copy's body once with a successful Unit result. For task 24 the caller sees
     * Unit in place of the body's value. For 3, 9, 17 and 22 the caller always sees the suspension
     * marker. Every other task passes back whatever invokeSuspend returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope, continuation as Continuation<*>) as u528_2
        return when (taskId) {
            // These bodies only end by suspending or throwing.
            3, 9, 17, 22 -> {
                // The created copy runs the body, not this instance, so the label stored on this
                // object stays at whatever it was.
                coroutine.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            24 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }

            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * First called by invoke with resumePoint 0, then called again by the continuation machinery
     * with the outcome of the call that suspended. Every labelled branch calls throwOnFailure
     * first, so a failed suspending call surfaces here as its own exception. A label a branch does
     * not expect throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each result of startCoroutineUninterceptedOrReturn is compared against this marker to
        // tell a real suspension from a call that returned at once.
        val suspended = COROUTINE_SUSPENDED
        return when (taskId) {
//~             0 -> {
//~                 val runner = target as u52c_2
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         resumePoint = 1
//~                         if (DelayKt.delay(5000L, this) == suspended) return suspended
//~                     }
//~                     1 -> result.throwOnFailure()
//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 // This check runs only after the full 5000 ms delay. If the value is still 0 or
//~                 // below by then, the stored job is cancelled and its field set to null, so later
//~                 // runs find nothing to cancel.
//~                 if ((runner.Ԩ as u620_2).ԩ <= 0) {
//~                     val job = runner.Ԭ as Job?
//~                     job?.cancel(null)
//~                     runner.Ԭ = null
//~                 }
//~                 Unit
//~             }

            1 -> {
                // Counts pollCount down by one per second, and once it is 0 or below, marks the
                // order EXPIRED. Label 1 means a one-second delay has just ended, so the count is
                // decremented before the loop checks it again. Label 2 means the expiry update has
                // finished, so the body ends.
                val viewModel = target as ProPayViewModel
                val flow = viewModel.pollCount
                when (resumePoint) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        flow.value = flow.value - 1
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Trace with pollCount at 2: after one tick it is 1, after the next tick it is 0,
                // and then the else branch calls updateOrderStatus(EXPIRED). If the count is
                // already 0 when the body starts, it goes straight to expiry without any delay.
                while (true) {
                    if (flow.value > 0) {
                        resumePoint = 1
                        // If the delay finishes without suspending, the decrement happens on the
                        // next line instead of at label 1. Either way, each second removes exactly
                        // one from the count.
                        if (suspend { kotlinx.coroutines.delay(1000L) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        flow.value = flow.value - 1
                    } else {
                        resumePoint = 2
                        if (suspend { viewModel.updateOrderStatus(OrderStatus.EXPIRED) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        break
                    }
                }
                Unit
            }

            // Runs the block built for the StoreMenuViewModel target under NonCancellable.
            // Cancelling the caller's scope therefore does not interrupt that work partway. The
            // body ends once the block returns and does not use the block's value.
            2 -> {
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val block = u52a_2(target as WorkOwner, null, 10)
                        // The label is stored before the call starts, so a resume goes to label 1
                        // and does not build the block a second time.
                        resumePoint = 1
                        @Suppress("UNCHECKED_CAST")
                        if (suspend { withContext(NonCancellable, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects groupCache from the QQ groups view model with a collector that toasts each
            // Throwable it receives. The collector uses the qq_groups_load_failed string with the
            // error message, or an empty string when the message is null.
            3 -> {
                val actRef = target as QqGroupsActivity
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        // Reading value on the Lazy delegate creates the view model on first
                        // access and reuses it after that.
                        val flow = ((actRef.viewModelDelegate as Lazy<*>).value as qqgroup.QqGroupsViewModel).groupCache
                        // Each failed fetch is toasted with its message (the merged collector's kind 2).
                        val collector = kotlinx.coroutines.flow.FlowCollector<Throwable> { error ->
                            actRef.getString(R.string.qq_groups_load_failed, error.message ?: "").toast()
                        }
                        resumePoint = 1
                        // The value returned by starting the collection is not inspected. This
                        // branch returns the suspension marker in every case.
                        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                        suspended
                    }

                    1 -> {
                        result.throwOnFailure()
                        // Resuming here means the collection has returned. The body then ends with
                        // u797_2, the imported alias of NoWhenBranchMatchedException.
                        throw u797_2()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Loads a license agreement through ContentSyncJob on the IO dispatcher and writes the
            // result into the activity's observable fields. The synced value comes straight from
            // the start call when it does not suspend, or from the result at label 1 when it does.
            // Both paths meet at the AgreementContent cast below.
            4 -> {
                val activity = target as UserLicenseActivity
                val observableField = activity.licenseSection1
                val synced = when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val license = activity.lazyLicenseDelegate as Lazy<*>
                        val zeroMusic = license.value as ContentRepository
                        // The agreement type, the current title text (empty when null) and the
                        // string in licenseSection4 are all read before the dispatcher switch.
                        // Later changes to those fields do not affect this request.
                        val serial = activity.licenseSection3.value as AgreementType
                        val serialStr = (observableField.value as ObservableField<*>).get() as String? ?: ""
                        val md5 = activity.licenseSection4.value as String
                        resumePoint = 1
                        val q4 = suspend { withContext(Dispatchers.IO) { ContentSyncJob(zeroMusic, serial, serialStr, md5) } }
                            .startCoroutineUninterceptedOrReturn(this)
                        // When the IO work finishes without suspending, its value is used
                        // directly. Otherwise the body returns the marker and continues at label
                        // 1.
                        if (q4 == suspended) return suspended
                        q4
                    }
                    1 -> {
                        result.throwOnFailure()
                        result.value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val content = synced as AgreementContent
                // The title always replaces the text in licenseSection1. The body text in
                // licenseSection2 changes only when the fetched content is not blank, so a blank
                // reply keeps whatever is already shown.
                @Suppress("UNCHECKED_CAST")
                (observableField.value as ObservableField<String>).set(content.title)
                if (!content.content.isBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    (activity.licenseSection2.value as ObservableField<String>).set(content.content)
                }
                Unit
            }

            // Runs DaoEntityBlock of kind 2 for the editor's playlist through Room's
            // performSuspending on the playlist DAO's database. The body completes without using
            // the value that call returns.
            5 -> {
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val editor = target as PlaylistEditor
                        val repository = editor.repository
                        val playlist = editor.playlist
                        // The label is set before the DAO and database are read, so a resume at
                        // label 1 goes straight to completion.
                        resumePoint = 1
                        val dao = repository.playlistDao
                        val db = dao.database
                        if ((suspend { androidx.room.util.performSuspending(db, false, true, DaoEntityBlock(dao, playlist, 2)) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

//~             6 -> {
//~                 val impl = target as PlaylistDao
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         val path = File(impl.path)
//~                         // listFiles returns null when the path is not a readable directory, and
//~                         // then nothing is deleted. A failed delete throws only if the file still
//~                         // exists afterwards, so a file that vanished in the meantime counts as
//~                         // done.
//~                         path.listFiles()?.forEach { file ->
//~                             val e2 = !FileUtils.deleteQuietly(file)
//~                             if (e2 && file.exists()) {
//~                                 throw IllegalStateException(("Delete thumbnail failed: " + file.absolutePath).toString())
//~                             }
//~                         }
//~                         // The change signal is emitted only after every file has been handled. A
//~                         // failed delete throws before this point, so observers are not told about
//~                         // a partial clear.
//~                         val flow = impl.changes
//~                         resumePoint = 1
//~                         if (flow.emit(Unit, this) == suspended) return suspended
//~                     }
//~                     1 -> result.throwOnFailure()
//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 return Unit
//~             }

            7 -> {
                // Refreshes the license through the PurchaseRestorer's state. The refresh result
                // becomes the coroutine's own value, whether it came back at once or through the
                // resume at label 1.
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val repo = (target as PurchaseRestorer).state
                        resumePoint = 1
                        val refresh = suspend { repo.refreshLicense() }.startCoroutineUninterceptedOrReturn(this)
                        if (refresh == suspended) return suspended
                        refresh
                    }
                    1 -> {
                        result.throwOnFailure()
                        result.value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            8 -> {
                // The QQ groups page's fetch: ContentRepository.fetchQqGroups (it keeps a copy).
                val repo = target as ContentRepository
                // Follows the same pattern as task 7: the fetch result is the body's return value,
                // taken either from the direct return or from the resumed result.
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        resumePoint = 1
                        val fetch = suspend { repo.fetchQqGroups() }.startCoroutineUninterceptedOrReturn(this)
                        if (fetch == suspended) return suspended
                        fetch
                    }
                    1 -> {
                        result.throwOnFailure()
                        result.value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

//~             9 -> {
//~                 val fragment = target as CustomFragment
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         val helper = fragment.settingsViewModel
//~                         val flow = helper.value.themeFlow
//~                         val collector = u784(fragment, null, 7)
//~                         resumePoint = 1
//~                         if (FlowKt.collectLatest(flow, collector, this) == suspended) return suspended
//~                     }
//~                     1 -> result.throwOnFailure()
//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 // collectLatest on this flow is not expected to complete. Reaching here means it
//~                 // did, which is treated as an error.
//~                 throw IllegalStateException("SharedFlow never completes, this call should never return.")
//~             }

            10 -> {
                // Rewrites the playlist's stored order. Each song in viewModel.songs becomes a
                // Playlist cross-reference holding the playlist id, the song's filePathMd5 and its
                // position. All rows are then handed to the DAO in a single DaoListBlock of kind
                // 1.
                val viewModel = target as PlaylistDetailViewModel
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val currentList = viewModel.songs
                        // The list is sized to the song count up front, so it holds exactly one
                        // row per song.
                        val playlists = ArrayList<Any?>(currentList.size)
                        // Positions follow list order starting at 0. For example, songs [a, b, c]
                        // give rows (id, a, 0), (id, b, 1) and (id, c, 2). An empty song list
                        // sends an empty row list.
                        for ((index, item) in currentList.withIndex()) {
                            val itemObj = item as MusicInfo
                            playlists.add(Playlist(viewModel.playlist.id, itemObj.filePathMd5, index))
                        }
                        val repository = viewModel.repository
                        resumePoint = 1
                        val dao = repository.playlistDao
                        val db = dao.database
                        if ((suspend { androidx.room.util.performSuspending(db, false, true, DaoListBlock(dao, playlists, 1)) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls increment once on the HelperViewModel's helper and completes when that call
            // does.
            11 -> {
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val helper = (target as HelperViewModel).helper
                        resumePoint = 1
                        if (suspend { helper.increment() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Loads the PRO payment agreement on the IO dispatcher, using the license_protocol
            // string and the fixed path pro/zh_cn.txt. A direct return and a resume at label 1
            // both lead to the same cast below.
            12 -> {
                val activity = target as PaymentProtocolActivity
                val synced = when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = activity.viewModelHolder
                        val repository = (viewModel as Lazy<*>).value as ContentRepository
                        val string = activity.getString(R.string.license_protocol)
                        resumePoint = 1
                        val rx = suspend { withContext(Dispatchers.IO) { ContentSyncJob(repository, AgreementType.PRO, string, "pro/zh_cn.txt") } }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (rx == suspended) return suspended
                        rx
                    }
                    1 -> {
                        result.throwOnFailure()
                        result.value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unlike task 4, no title is written. A blank reply leaves the field in
                // protocolLazy unchanged.
                val content = synced as AgreementContent
                if (!content.content.isBlank()) {
                    (activity.protocolLazy.value as ObservableField<String>).set(content.content)
                }
                Unit
            }

            13 -> {
                val viewModel = target as app.theme2.ThemeViewModel
                // Read before throwOnFailure so that, on a resume at label 1, it already holds the
                // query result. At label 0 it is overwritten by the direct return of the query
                // call.
                var dbRes = result.value
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val repo = (viewModel.repositoryLazy as Lazy<*>).value as app.setting.InterfaceSetting
                        val path = repo.currentThemePackage.value as String
                        // With no theme package chosen, no query runs and the theme is left as it
                        // is.
                        if (path.isBlank()) return Unit
                        // The stored package path selects the theme row through MusicDbTask of
                        // kind 4, run by performSuspending on the app database.
                        val appDb = (viewModel.databaseLazy as Lazy<*>).value as com.github.selbetor.zero.music.core.logic.database.AppDatabase
                        resumePoint = 1
                        dbRes = suspend { androidx.room.util.performSuspending(appDb, true, false, app.music.query2.MusicDbTask(path, 4)) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (dbRes == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        val analyze = result.value as app.theme2.ManifestTheme
                        viewModel.setTheme(analyze, null)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null row means no theme has that package, so the theme stays unchanged.
                val appTheme = dbRes as AppTheme?
                if (appTheme == null) return Unit
                // Label 2 is set before the theme is read off the main thread. On resume, the
                // branch at label 2 applies the result directly.
                resumePoint = 2
                // The context is resolved before switching to the IO dispatcher. ManifestTheme is
                // then built there from the database row and the navigation defaults.
                val context = (viewModel.contextLazy as Lazy<*>).value as android.content.Context
                val analyze = suspend {
                    withContext(Dispatchers.IO) { app.theme2.ManifestTheme(context, appTheme, app.theme2.NavigationItemDefaults.INSTANCE) }
                }.startCoroutineUninterceptedOrReturn(this)
                if (analyze == suspended) return suspended
                // Direct-return path. It applies the theme at once, doing the same as label 2 does
                // on resume, with null as the second argument to setTheme in both cases.
                viewModel.setTheme(analyze as app.theme2.ManifestTheme, null)
                Unit
            }

            // Publishes the service's current queue items on the IO dispatcher, but only when a
            // media session exists. With no session, the body still stores label 1 and then ends
            // without suspending.
            14 -> {
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val service = target as ZeroMediaSessionService
                        // publishQueue receives the reference read at this moment, not any value
                        // the queue holds later.
                        val r = service.getQueue().queueItems.value
                        resumePoint = 1
                        val mediaSession = service.mediaSession
                        if (mediaSession != null) {
                            if (suspend { withContext(Dispatchers.IO) { service.publishQueue(r as List<*>) } }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

//~             15 -> {
//~                 val queue = target as MusicImportQueue
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         resumePoint = 1
//~                         if (MusicImportQueue.processQueue(queue, this) == suspended) return suspended
//~                     }
//~                     1 -> result.throwOnFailure()
//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 return Unit
//~             }

            16 -> {
                // Calls fetchPlaylist on the playlist view model and acts on the Result it
                // returns. The Result is unwrapped the same way whether it arrived directly or
                // through the resume at label 1.
                val activity = target as PlaylistRenameActivity
                val playlistRes = when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = activity.viewModelLazy as Lazy<*>
                        val repo = viewModel.value as app.playlist.viewmodel.PlaylistViewModel
                        resumePoint = 1
                        val fetch = (suspend { repo.fetchPlaylist() }).startCoroutineUninterceptedOrReturn(this)
                        if (fetch == suspended) return suspended
                        (fetch as Result<*>).value
                    }

                    1 -> {
                        result.throwOnFailure()
                        (result.value as Result<*>).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a non-failure outcome closes the screen with back. On a failure the screen
                // stays open and a toast is shown: an IllegalArgumentException shows
                // playlist_cannot_be_null, and any other exception shows
                // rename_playlist_error_toast.
                if (playlistRes !is Result.Failure) {
                    activity.back()
                }
                val err = (playlistRes as? Result.Failure)?.exception
                if (err != null) {
                    if (err is IllegalArgumentException) {
                        R.string.playlist_cannot_be_null.toast()
                    } else {
                        R.string.rename_playlist_error_toast.toast()
                    }
                }
                Unit
            }

            17 -> {
                val activity = target as MenuActivity
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        // Collects themeFlow from the theme view model with collectLatest. A newer
                        // theme therefore cancels a menu rebuild that is still running for an
                        // older one, and each rebuilt list is posted to the adapter LiveData.
                        val settings = activity.settings as Lazy<*>
                        @Suppress("UNCHECKED_CAST")
                        val flow = (settings.value as app.theme2.ThemeViewModel).themeFlow as kotlinx.coroutines.flow.Flow<app.layout.schema.LayoutProperties>
                        // u784 kind 15 in place: each theme rebuilds the menu rows from its icons (the
                        // statics it sets were applied by ThemeViewModel.setTheme before it emitted).
                        val collector: suspend (app.layout.schema.LayoutProperties) -> Unit = { theme ->
                            @Suppress("UNCHECKED_CAST")
                            (activity.adapter as MutableLiveData<Any?>).value = app.menu.MenuBuilder.buildMenu(SwitchedFunction(3, theme, activity))
                        }
                        resumePoint = 1
                        // The label is set first, so if collectLatest ever resumes this coroutine,
                        // the body goes to label 1 and then reaches the throw below.
                        if (suspend { flow.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The flow is treated as one that never finishes. If collectLatest returns, the
                // body throws instead of completing normally.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }

//~             18 -> {
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         val runner = target as u52c_2
//~                         resumePoint = 1
//~                         val live = LiveDataProvider.get(runner)
//~                         if (live.invoke(this) == suspended) return suspended
//~                     }
//~                     1 -> result.throwOnFailure()
//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 return Unit
//~             }

//~             19 -> {
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         resumePoint = 1
//~                         if (DelayKt.delay(300L, this) == suspended) return suspended
//~                     }

//~                     1 -> result.throwOnFailure()

//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 (target as DebounceGuard).busy = false
//~                 Unit
//~             }

            20 -> {
                // Runs process on the dialog's view model, then tears the dialog down. If process
                // throws, throwOnFailure at label 1 rethrows before any teardown step runs, so the
                // dialog stays up.
                val dialog = target as CustomLoadingDialog
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val vm = dialog.viewModel
                        resumePoint = 1
                        if (suspend { vm.process() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The teardown runs in this order, only after process has returned normally on
                // either the direct or the resumed path: onDismiss, then turning off the
                // screen-awake state, then dismiss.
                val dialogRef = dialog
                dialogRef.onDismiss.invoke()
                dialogRef.updateScreenAwakeState(false)
                dialogRef.dismiss()
                Unit
            }

//~             21 -> {
//~                 when (resumePoint) {
//~                     0 -> {
//~                         result.throwOnFailure()
//~                         val dispatcher = target as IoDispatcher
//~                         resumePoint = 1
//~                         if (dispatcher.load(this) == suspended) return suspended
//~                     }
//~                     1 -> result.throwOnFailure()
//~                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                 }
//~                 return Unit
//~             }

            22 -> {
                // Collects uiState from the update view model into an UpdateRenderer bound to the
                // activity.
                val activity = target as UpdateActivity
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val uiState = activity.viewModelLazy.value
                        @Suppress("UNCHECKED_CAST")
                        val flow = uiState.uiState as kotlinx.coroutines.flow.Flow<Any?>
                        @Suppress("UNCHECKED_CAST")
                        val collector = UpdateRenderer(activity) as kotlinx.coroutines.flow.FlowCollector<Any?>
                        resumePoint = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the collection returns. The body then ends with u797_2 instead
                // of completing normally.
                throw u797_2()
            }

            23 -> {
                // Imports the selected songs into the destination given by the batch mode, then
                // closes the activity.
                val zero = target as BatchActivity
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val field = (zero.viewModelLazy as Lazy<*>).value as com.github.selbetor.zero.music.ui.store.batch.BatchViewModel
                        resumePoint = 1
                        val settingsData = field.mode
                        val selection = field.selection
                        val v5 = LinkedHashMap<Any?, Any?>()

                        // Keeps only the entries whose flag is true, in the order the selection
                        // map iterates them. For example, {a=true, b=false, c=true} gives the list
                        // [a, c]. An empty selection gives an empty list, which is still passed to
                        // the importer.
                        for ((key, value) in selection.entries) {
                            val isSelected = value as Boolean
                            if (isSelected) {
                                v5[key] = value
                            }
                        }

                        val list = ArrayList<MusicInfo>(v5.size)
                        for (entry in v5.entries) {
                            list.add(entry.key as MusicInfo)
                        }

                        // A PlaylistBatchTarget maps to PlaylistDestination with its playlistId,
                        // and a DefaultBatchTarget maps to DefaultDestination. Any other mode
                        // throws u797_2 before the import starts, even though label 1 has already
                        // been stored.
                        val r = if (settingsData is PlaylistBatchTarget) {
                            PlaylistDestination(settingsData.playlistId)
                        } else {
                            if (settingsData !is DefaultBatchTarget) {
                                throw u797_2()
                            }
                            DefaultDestination
                        }

                        if (suspend { field.importer.process(r, list) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // finish runs only after the importer's process has returned without failure.
                zero.finish()
                return Unit
            }

            // Here resumePoint is not a state label. It is the queue index to play.
            // This body never suspends, so it needs no label and runs straight through.
            24 -> {
                // After the start is checked for failure, setIndex receives the stored index. For
                // example, a MusicViewModel built with 5 leads to musicCore.setIndex(5).
                result.throwOnFailure()
                (target as MusicViewModel).musicCore.setIndex(resumePoint)
                return Unit
            }

            25 -> {
                // Loads two queue slots one after the other: first the slot for the current index,
                // then slot 0. Label 1 means the first load has finished, and label 2 means the
                // second has.
                val repo = target as PlayQueueRepository
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        // currentIndex is read once at the start, and the first load uses its
                        // value at that moment.
                        val index = repo.currentIndex
                        resumePoint = 1
                        if (suspend { repo.loadQueueSlot(index.value) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The second load always uses slot 0, whatever the current index was. For example,
                // with the current index at 4, slot 4 loads first and then slot 0.
                resumePoint = 2
                if (suspend { repo.loadQueueSlot(0) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                Unit
            }

            else -> {
                // Default body for every taskId that has no branch of its own. It runs
                // ResetPlayerCoroutine for the AudioPlayer target on the IO dispatcher and
                // completes when that finishes.
                when (resumePoint) {
                    0 -> {
                        result.throwOnFailure()
                        val player = target as AudioPlayer
                        // A new ResetPlayerCoroutine with no continuation and kind 0 is built for
                        // each run and passed to withContext as the block.
                        val coroutine = ResetPlayerCoroutine(player, null, 0)
                        resumePoint = 1
                        @Suppress("UNCHECKED_CAST")
                        if (suspend { withContext(Dispatchers.IO, coroutine as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
