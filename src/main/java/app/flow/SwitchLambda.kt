package app.flow

import android.app.Application
import android.content.Context

import androidx.emoji2.text.u78a_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.u7a2_2
import androidx.lifecycle.viewModelScope

import com.github.selbetor.zero.music.databinding.ActivityMainBinding
import com.github.selbetor.zero.music.databinding.ActivityTimerBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentActivityMainLyricBinding
import app.artist.ArtistViewModelImpl
import com.github.selbetor.zero.music.ui.artist.ArtistActivity
import com.github.selbetor.zero.music.ui.main.MainActivity
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment
import com.github.selbetor.zero.music.ui.queue.QueueActivity
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity

import java.io.File

import valbevel.equalizer.Band
import valbevel.equalizer.Equalizer
import valbevel.extension.getString
import valbevel.extension.toast
import valbevel.setting.preferences.PreferencesSettingField

import kotlinx.coroutines.flow.u79c_2
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

import ml.sky233.zero.music.R

import org.json.JSONObject

import app.about.clearCache
import app.playlist3.ImportRoute
import app.playlist3.PlaylistRoute
import app.playlist3.PlaylistRepository
import app.playlist3.ScanConfigRoute
//~ import api.SpareSpaceHandler
import app.ui.binding.IntCallback as ValueBinding
//~ import core.JsonUtil
//~ import core.SingleFactory
//~ import database.SqlDatabase
//~ import definition.Definition
//~ import definition.DefinitionKind
//~ import descriptor.ClassDescriptorBuilder
import ui.dialogs.StoreDetailAction
import dialog.ConfirmDialog as ConfirmDialogFragment
//~ import edit.NameEditor
//~ import entity.DeveloperInfo
//~ import entity.LibraryInfo
//~ import entity.LicenseInfo
//~ import entity.OrganizationInfo
//~ import entity.ScmInfo
//~ import eq.BandItem
//~ import eq.EqualizerSettings
//~ import ext.Extensions
import app.files.formatFileSize
import app.menu.DividerMenuItem as MenuDivider
//~ import menu.MenuLambda
import app.menu.MenuBuilder
//~ import module.DependencyModule
//~ import naming.ClassNames
import app.ui.pro2.RestorePurchaseDialog
//~ import provider.ContextDefinition
//~ import route.Route
import app.media.scan.AnalyzeAudioDialog as ScanDialog
import scan.ScanSuspendLambda
//~ import scope.Scopes
//~ import seek.SeekState
//~ import selection.IndexSelector
//~ import serial.ThreePartSerializer
//~ import sql.DatabaseHolder
//~ import sql.QueryArguments
//~ import sql.StatementWrapper
//~ import statement.SqlStatement
import volume.VolumeCallback as BindingHolder
import androidx.core.graphics.ColorUtils as ColorUtil
import app.recycler.grid.ProgressColorSetter as ProgressView
//~ import work.CompletionSource
//~ import work.CompletionTarget

/**
 * Single-argument lambda shared by many call sites; [kind] selects the body and [captured] holds its captured value.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
//~     /**
//~      * source is ignored. This always builds kind 26, which completes target with null when
//~      * invoked.
//~      */
//~     constructor(target: CompletionTarget, source: CompletionSource) : this(26, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val loadingModel = captured as ProPayViewModel
                // Setting the flag to false ends the loading state and ignores p.
                loadingModel.loadingFlow.value = false
                return Unit
            }
            1 -> {
                val menuLambda = captured as () -> Any?
                return menuLambda.invoke()
            }
//~             2 -> {
//~                 val licenses = captured as LinkedHashMap<String, LicenseInfo>
//~                 val json = p as JSONObject
//~                 // License ids with no entry in licenses are dropped. Because the result is turned
//~                 // into a set, a repeated id counts once.
//~                 val licenseArray = json.optJSONArray("licenses")
//~                 val list = if (licenseArray == null) {
//~                     emptyList()
//~                 } else {
//~                     ArrayList<LicenseInfo?>().also {
//~                         val length = licenseArray.length()
//~                         for (i in 0..<length) {
//~                             val licenseKey = licenseArray.getString(i)
//~                             it.add(licenses[licenseKey])
//~                         }
//~                     }
//~                 }
//~                 val arrayList = ArrayList<LicenseInfo>()
//~                 for (next in list) {
//~                     if (next != null) {
//~                         arrayList.add(next)
//~                     }
//~                 }
//~                 val set = arrayList.toHashSet()
//~                 val developerArray = json.optJSONArray("developers")
//~                 val developers = if (developerArray == null) {
//~                     emptyList()
//~                 } else {
//~                     ArrayList<DeveloperInfo>().also {
//~                         val length = developerArray.length()
//~                         for (i in 0..<length) {
//~                             val developerJson = developerArray.getJSONObject(i)
//~                             val name = JsonUtil.stringOrNull("name", developerJson)
//~                             val organisationUrl = JsonUtil.stringOrNull("organisationUrl", developerJson)
//~                             it.add(DeveloperInfo(name, organisationUrl))
//~                         }
//~                     }
//~                 }
//~                 val organizationJson = json.optJSONObject("organization")
//~                 val organization = if (organizationJson == null) {
//~                     null
//~                 } else {
//~                     // optString returns "" for a missing key, so the organization name is never
//~                     // null.
//~                     val name = organizationJson.optString("name") ?: ""
//~                     val url = JsonUtil.stringOrNull("url", organizationJson)
//~                     OrganizationInfo(name, url)
//~                 }
//~                 val scmJson = json.optJSONObject("scm")
//~                 val scm = if (scmJson == null) {
//~                     null
//~                 } else {
//~                     val connection = JsonUtil.stringOrNull("connection", scmJson)
//~                     val developerConnection = JsonUtil.stringOrNull("developerConnection", scmJson)
//~                     val url = JsonUtil.stringOrNull("url", scmJson)
//~                     ScmInfo(connection, developerConnection, url)
//~                 }
//~                 val funding = Extensions.mapObjects(
//~                     json.optJSONArray("funding"),
//~                     valbevel.activity.u37f_2(9)
//~                 ).toSet()
//~                 // getString throws JSONException when uniqueId is absent, so uniqueId is required.
//~                 // The name below falls back to it.
//~                 val uniqueId = json.getString("uniqueId")
//~                 return LibraryInfo(
//~                     uniqueId,
//~                     JsonUtil.stringOrNull("artifactVersion", json),
//~                     json.optString("name", uniqueId),
//~                     JsonUtil.stringOrNull("description", json),
//~                     JsonUtil.stringOrNull("website", json),
//~                     developers,
//~                     organization,
//~                     scm,
//~                     set,
//~                     funding,
//~                     JsonUtil.stringOrNull("tag", json)
//~                 )
//~             }
            3 -> {
                val artistActivity = captured as ArtistActivity
                // The picked letter's row: the artist grid scrolls to uiState, which follows refreshTrigger.
                (artistActivity.viewModel as ArtistViewModelImpl).refreshTrigger.value = p as Int
                return Unit
            }
            4 -> {
                val preferencesSettingField = captured as PreferencesSettingField<Long>
                preferencesSettingField.setValue(p as Long)
                return Unit
            }
            5 -> {
                val playFragment = captured as PlayFragment
                // p is a percentage from 0 to 100 of the current track's duration. For example, 25
                // on a 200000 ms track seeks to 50000. Converting to float first keeps the
                // fraction that Int division by 100 would drop.
                val position = (p as Int).toFloat() / 100 * playFragment.playerState.currentMusic.value.duration
                playFragment.playerState.seekTo(position.toLong())
                return Unit
            }
//~             6 -> {
//~                 val indexSelector = captured as IndexSelector
//~                 return indexSelector.select(p as Int)
//~             }
            7 -> {
                val aboutActivity = captured as AboutActivity
                val baseDialog = p as ConfirmDialogFragment
                // The dialog is dismissed right after the coroutine is launched, without waiting
                // for it.
                aboutActivity.lifecycleScope.launch { aboutActivity.clearCache() }
                baseDialog.dismiss()
                return Unit
            }
            8 -> {
                val holder = captured as BindingHolder
                (holder.binding as ValueBinding).onIndex(p as Int)
                return Unit
            }
            9 -> {
                val holder = captured as BindingHolder
                val intValue = p as Int
                val timerViewModel = (holder.binding as ActivityTimerBindingImpl).viewModel
                // Returns null while the binding has no view model, so nothing is formatted until
                // one is set.
                if (timerViewModel != null) {
                    return String.format(getString(R.string.min), intValue.toString())
                }
                return null
            }
            10 -> {
                val equalizer = captured as Equalizer
                val level = p as Int
                val bandLevelRange = equalizer.bandLevelRange
                val max = bandLevelRange.max
                val min = bandLevelRange.min
                // Each sign is scaled against its own end of the range, and toInt truncates. For a
                // range of -1500..1500, level 750 gives "50%". Level -750 gives -750 / -1500 =
                // 0.5, which becomes 50 and is negated to "-50%". Zero is handled apart, so
                // neither end is divided for it.
                val percent = if (level > 0) {
                    (level / max.toFloat() * 100).toInt()
                } else if (level < 0) {
                    -(level / min.toFloat() * 100).toInt()
                } else {
                    0
                }
                return "$percent%"
            }
//~             11 -> {
//~                 val nameEditor = captured as NameEditor
//~                 val name = p as String
//~                 // This is true only for a non-empty name that differs from originalName.
//~                 // Re-entering the same name counts as no change.
//~                 return !name.isEmpty() && name != nameEditor.originalName
//~             }
//~             12 -> {
//~                 val queueActivity = captured as QueueActivity
//~                 val dialog = p as ConfirmDialogFragment
//~                 val viewModel = queueActivity.viewModel
//~                 // The clear's result is handed to kind 13, with this dialog captured for its
//~                 // fallback failure text.
//~                 val onCleared = SwitchLambda(13, dialog)

//~                 viewModel.viewModelScope.launch(block = u79c_2(onCleared, viewModel, null, 11))
//~                 // The dialog closes as soon as the clear is launched, not when it finishes.
//~                 dialog.dismiss()
//~                 return Unit
//~             }
//~             13 -> {
//~                 val fragment = captured as ConfirmDialogFragment
//~                 val result = p as Result<Unit>
//~                 result.onSuccess {
//~                     toast(R.string.play_queue_cleared)
//~                 }
//~                 result.onFailure {
//~                     // The exception's message is preferred, and the string resource is used only
//~                     // when it is null.
//~                     toast(it.message ?: fragment.getString(R.string.clear_play_queue_failed))
//~                 }
//~                 return Unit
//~             }
            14 -> {
                val permissionDialog = captured as RestorePurchaseDialog
                // Only a true result closes the dialog and its activity. False leaves both open.
                if (p as Boolean) {
                    permissionDialog.dismiss()
                    permissionDialog.activity?.finish()
                }
                return Unit
            }
            15 -> {
                val mainActivity = captured as MainActivity
                val color = p as Int
                val fragmentAdapter = mainActivity.pagerAdapter
                // runCatching swallows any failure, so a colour change never throws out of here. A
                // failing step also skips every step after it.
                runCatching {
                    val progressView = (mainActivity.binding as ActivityMainBinding).topSpacer as? ProgressView
                    if (progressView != null) {
                        progressView.setProgressColor(color)
                        progressView.setProgressBackgroundColor(ColorUtil.setAlphaComponent(color, 145))
                    }
                    var playFragment = fragmentAdapter.playFragment
                    if (playFragment != null) {
                        // A fragment whose binding is null has no view to colour and is skipped.
                        // The lyric fragment below gets the same check.
                        if (playFragment.getBindingOrNull() == null) {
                            playFragment = null
                        }
                        if (playFragment != null) {
                            playFragment.setThemeColor(color)
                        }
                    }
                    val lyricFragment = fragmentAdapter.lyricFragment
                    if (lyricFragment != null && lyricFragment.getBindingOrNull() != null) {
                        val dimColor = ColorUtil.setAlphaComponent(color, 170)
                        val lightColor = ColorUtil.setAlphaComponent(color, 210)
                        (lyricFragment.binding as FragmentActivityMainLyricBinding).tipText.setTextColor(dimColor)
                        val iterator = lyricFragment.lyricViews.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as app.lyric2.LyricViewControl).scrollLyric(dimColor, color, lightColor)
                        }
                    }
                }
                return Unit
            }
            16 -> {
                val serialDescriptor = captured as SerialDescriptor
                val index = p as Int
                // Formats one element as "name: serialName" for the given element index.
                return serialDescriptor.getElementName(index) + ": " + serialDescriptor.getElementDescriptor(
                    index
                ).serialName
            }
//~             17 -> {
//~                 val serializer = captured as ThreePartSerializer
//~                 val builder = p as ClassDescriptorBuilder
//~                 // The order of these calls fixes the element indices at 0, 1 and 2 for first,
//~                 // second and third.
//~                 builder.addElement("first", serializer.firstSerializer.descriptor)
//~                 builder.addElement("second", serializer.secondSerializer.descriptor)
//~                 builder.addElement("third", serializer.thirdSerializer.descriptor)
//~                 return Unit
//~             }
//~             18 -> {
//~                 val context = captured as Context
//~                 val module = p as DependencyModule
//~                 val rootQualifier = Scopes.rootQualifier

//~                 // An Application is registered under Application. Context is then added as a
//~                 // secondary type, and a mapping keyed "<full class name>::<root qualifier>" is put
//~                 // by hand so a Context lookup reaches the same single factory. Any other Context
//~                 // is registered directly under Context.
//~                 if (context is Application) {
//~                     val contextDefinition = ContextDefinition(context, 0)
//~                     val applicationClass = Application::class
//~                     val definition = Definition(
//~                         rootQualifier,
//~                         applicationClass,
//~                         contextDefinition,
//~                         DefinitionKind.Singleton
//~                     )
//~                     val factory = SingleFactory(definition)
//~                     module.register(factory)
//~                     val contextClass = Context::class
//~                     definition.secondaryTypes = definition.secondaryTypes + contextClass
//~                     val mapping = ClassNames.fullName(contextClass) + "::" + rootQualifier
//~                     module.mappings.put(mapping, factory)
//~                 } else {
//~                     module.register(
//~                         SingleFactory(
//~                             Definition(
//~                                 rootQualifier,
//~                                 Context::class,
//~                                 ContextDefinition(context, 1),
//~                                 DefinitionKind.Singleton
//~                             )
//~                         )
//~                     )
//~                 }
//~                 return Unit
//~             }
//~             19 -> {
//~                 val equalizerSettings = captured as EqualizerSettings
//~                 val band = p as Band
//~                 val field = equalizerSettings.fieldOf(band)
//~                 return BandItem(
//~                     band,
//~                     field
//~                 )
//~             }
//~             20 -> {
//~                 val seekState = captured as SeekState
//~                 val progress = p as Int
//~                 // Updates are dropped while the user is dragging, so they don't overwrite the drag
//~                 // in progress.
//~                 if (!seekState.isTracking) {
//~                     seekState.progress = progress
//~                     seekState.progressFlow.value = progress
//~                     val currentValue = seekState.progressToValue(progress)
//~                     seekState.currentValue = currentValue
//~                     seekState.valueText.value = Extensions.formatValue(currentValue)
//~                 }
//~                 return Unit
//~             }
            21 -> {
                val activity = captured as StoreDetailActivity
                val atomList = p as MutableList<Any>

                val fromQueue = activity.activityLazy
                // Inserting into the queue is offered only when the screen was not opened from the
                // queue.
                if (!(fromQueue.value as Boolean)) {
                    MenuBuilder.addTextItem(atomList, R.string.insert_to_queue, null,
                        StoreDetailAction(activity, 3), 2)
                }
                MenuBuilder.addTextItem(atomList, R.string.add_to_playlist, null,
                    StoreDetailAction(activity, 4), 2)
                // The tip is blank when the screen was opened from a playlist or from the queue.
                MenuBuilder.addTextItem(atomList, R.string.remove,
                    if (
                        activity.kindLazy.value as Boolean || fromQueue.value as Boolean
                    ) "" else getString(R.string.remove_tip),
                    StoreDetailAction(activity, 5), 0)
                MenuBuilder.addTextItem(atomList, R.string.add_to_blacklist,
                    getString(R.string.add_to_blacklist_tip),
                    StoreDetailAction(activity, 6), 0)
                MenuBuilder.addTextItem(atomList, R.string.add_to_blacklist_folder,
                    getString(R.string.add_to_blacklist_folder_tip),
                    StoreDetailAction(activity, 7), 0)
                atomList.add(MenuDivider())
                MenuBuilder.addTextItem(atomList, R.string.artist,
                    activity.viewModel.item.artist,
                    StoreDetailAction(activity, 8), 0)
                MenuBuilder.addTextItem(atomList, R.string.album,
                    activity.viewModel.item.album,
                    StoreDetailAction(activity, 9), 0)
                // This row is informational and has no action.
                MenuBuilder.addTextItem(atomList, R.string.file_size,
                    formatFileSize(activity.viewModel.item.fileSize,
                        true), null, 8)
                // The duration is in milliseconds. It is shown as h:mm:ss from one hour up, and as
                // m:ss below that. For example, 3725000 ms is 3725 s and shows "1:02:05", while
                // 125000 ms shows "2:05".
                val totalSeconds = activity.viewModel.item.duration / 1000
                val secondsPerHour = 3600
                val seconds = totalSeconds.toLong()
                val hours = seconds / secondsPerHour
                val hourRemainder = seconds % secondsPerHour
                val secondsPerMinute = 60
                MenuBuilder.addTextItem(atomList, R.string.music_duration,
                    if (hours > 0) String.format("%d:%02d:%02d",
                        hours,
                        hourRemainder / secondsPerMinute,
                        seconds % secondsPerMinute) else {
                        String.format("%d:%02d", hourRemainder / secondsPerMinute, seconds % secondsPerMinute)
                    }, null, 8)
                return Unit
            }
            22 -> {
                val scanDialog = captured as ScanDialog
                // Only a progress of exactly 100 finishes the scan. A null or lower value leaves
                // the dialog open.
                if ((p as Int?) == 100) {
                    val toastFormat = getString(R.string.scan_toast)
                    val analyzeHandler = scanDialog.viewModel.analyzeHandler
                    toast(
                        String.format(
                            toastFormat,
                            analyzeHandler.scanLiveData.value
                        )
                    )
                    scanDialog.callback.invoke()
                    // Keeping the screen awake is turned off before the dialog is dismissed.
                    scanDialog.updateScreenAwakeState(false)
                    scanDialog.dismiss()
                }
                return Unit
            }
//~             23 -> {
//~                 val databaseHolder = captured as DatabaseHolder
//~                 databaseHolder.database = p as SqlDatabase
//~                 return Unit
//~             }
//~             24 -> {
//~                 val callback = captured as SwitchLambda
//~                 // The raw statement is wrapped before it is forwarded to the captured lambda.
//~                 callback.invoke(StatementWrapper(p as SqlStatement))
//~                 return Unit
//~             }
//~             25 -> {
//~                 val arguments = captured as QueryArguments
//~                 val statement = p as SqlStatement

//~                 val argCount = arguments.argCount
//~                 // SQL parameter slots are 1-based, so index runs from 1 to argCount and the same
//~                 // index reads bindingTypes and every value array. Slot 0 of those arrays is never
//~                 // read. With argCount 0 nothing is bound.
//~                 if (1 <= argCount) {
//~                     var index = 1
//~                     while (true) {
//~                         // The type codes are 1 null, 2 long, 3 double, 4 text and 5 blob. Any
//~                         // other code leaves that slot unbound and raises no error.
//~                         when (arguments.bindingTypes[index]) {
//~                             1 -> {
//~                                 statement.bindNull(index)
//~                             }

//~                             2 -> {
//~                                 statement.bindLong(
//~                                     index,
//~                                     arguments.longArgs[index]
//~                                 )
//~                             }

//~                             3 -> {
//~                                 statement.bindDouble(
//~                                     index,
//~                                     arguments.doubleArgs[index]
//~                                 )
//~                             }

//~                             // A text or blob slot whose stored value is null throws instead of
//~                             // binding NULL. An explicit null needs type code 1.
//~                             4 -> {
//~                                 statement.bindText(
//~                                     index,
//~                                     arguments.stringArgs[index]
//~                                         ?: throw IllegalArgumentException("Required value was null.")
//~                                 )
//~                             }

//~                             5 -> {
//~                                 statement.bindBlob(
//~                                     index,
//~                                     arguments.blobArgs[index]
//~                                         ?: throw IllegalArgumentException("Required value was null.")
//~                                 )
//~                             }
//~                         }
//~                         if (index == argCount) {
//~                             return Unit
//~                         } else {
//~                             index += 1
//~                         }
//~                     }
//~                 } else {
//~                     return Unit
//~                 }
//~             }
//~             26 -> {
//~                 val completionTarget = captured as CompletionTarget
//~                 completionTarget.complete(null)
//~                 return Unit
//~             }
            27 -> {
                val server = captured as u78a_2
                val objectMetrics = p as app.net.RouteBuilder

                objectMetrics.get("", ScanSuspendLambda(server,
                    null, 8)::invoke)
                objectMetrics.post("scan",
                    ScanConfigRoute(PlaylistRepository(server))::invoke)
                objectMetrics.get("transferred",
                    ScanSuspendLambda(server, null,
                        9)::invoke)
                return Unit
            }
            28 -> {
                val file = captured as File
                val metrics = p as app.net.RouteBuilder

                metrics.get(
                    "spare-space", app.playlist3.CoverRoute(
                        file, 0
                    )::invoke
                )
                return Unit
            }
            29 -> {
                val server = captured as u78a_2
                val metrics = p as app.net.RouteBuilder
                val repository = PlaylistRepository(server)

                // GET and POST are both served on "" and on "detail", while DELETE is served only
                // on "".
                metrics.get("", ImportRoute(repository, 0)::invoke)
                metrics.get("detail",
                    PlaylistRoute(repository, 0)::invoke)
                metrics.post("",
                    ImportRoute(repository, 1)::invoke)
                metrics.post("detail",
                    PlaylistRoute(repository, 1)::invoke)
                metrics.delete("",
                    PlaylistRoute(repository, 2)::invoke)
                return Unit
            }
            // The kinds behind //~ wait for their callers' classes (out of the build) or are copies of library
            // code that the real libraries run (2 aboutlibraries, 17 kotlinx-serialization, 18 Koin, 23-26 Room).
            else -> throw IllegalStateException("SwitchLambda kind $kind")
        }
    }
}
