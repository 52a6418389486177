@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.Context
//~ import android.database.sqlite.SQLiteOpenHelper
import android.view.ViewConfiguration
import android.widget.SeekBar

import androidx.databinding.ObservableField
//~ import androidx.recyclerview.widget.GridLayoutManager
import androidx.savedstate.Recreator

import app.db.artist.Artist
import app.ui.artist.ArtistPagerAdapter as ArtistDetailUi
//~ import bridge.Origin
//~ import bridge.OriginView
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
//~ import com.github.selbetor.zero.music.logic.setting.`InterfaceSetting$font_delegate$lambda$0$$inlined$combine$1`
import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity
import com.github.selbetor.zero.music.ui.dev.DevActivity
import com.github.selbetor.zero.music.ui.pc.PlayCountActivity
import com.github.selbetor.zero.music.ui.playlist.more.`PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$1`
import com.github.selbetor.zero.music.ui.playlist.more.`PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$2`
import com.github.selbetor.zero.music.ui.playlist.more.`PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$3`
import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity
import com.github.selbetor.zero.music.ui.store.result.`SearchResultViewModel$musicList_delegate$lambda$0$$inlined$map$1`
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar
import com.github.selbetor.zero.music.widget.lyric.LyricView
import com.github.selbetor.zero.music.widget.lyric.LyricView2
import app.music.query2.MusicDbTask as MergedCallable
//~ import container.Container
//~ import data.ContextBoundRepository
//~ import data.DefaultMode
//~ import data.ThemeRepository
import ui.equalizer.SaveProfileDialog as EqualizerSaveDialog
//~ import fragments.GridListFragment
//~ import fragments.KindedLambda
//~ import holders.ValueHolder
//~ import inject.ModuleScope
import app.lyric.ItemListLabels
import pages.PlayCountAdapter as PlayCountPage
import app.action.PlaylistMenuViewModel as PlaylistMenuModel
//~ import polymorphic.DispatchLambda
//~ import polymorphic.PolymorphicSource
import app.ui.pro2.ProFeaturesViewModel as ProFeatureModel
import org.koin.core.context.GlobalContext as ApplicationRegistry
import androidx.savedstate.SavedStateRegistryOwner as RestorableOwner
//~ import results.TaggedLambda
import com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel as SearchResultModel
//~ import serialdesc.BuiltDescriptor
//~ import serialdesc.ContextualizedDescriptor
//~ import serialdesc.OpenPolymorphicKind
//~ import serialdesc.SingletonKind
//~ import serialsupport.DescriptorSupport
//~ import serialsupport.ObjectDescriptorSource
//~ import settings.InterfaceSettingStore
//~ import sqlitehelper.DatabaseOpenHelper
//~ import sqlitehelper.HelperSpec
import androidx.sqlite.SQLiteDriver as ConnectionFactory

import javax.net.ssl.SSLPeerUnverifiedException

import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Layout
import valbevel.extension.toast
import valbevel.setting.preferences.PreferencesSettingField

//~ import kotlinx.coroutines.flow.Flow
//~ import kotlinx.serialization.descriptors.SerialDescriptor

import ml.sky233.zero.music.R

/**
 * Each kind picks one value to build from arg, and arg must have the type that kind casts it to,
 * or a ClassCastException is thrown. Kinds parked with `//~` are library code merged in (or a
 * caller still out of the build) whose classes the tree lacks; they and any other kind throw.
 */
@Suppress("UNCHECKED_CAST")
class u58f_2(val kind: Int, val arg: Any?) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
//~             0 -> {
//~                 (arg as u620_2).ׯ = null
//~                 Unit
//~             }
//~             1 -> u7ff_2.Ԭ(arg as u86a_2)
            // Returns arg as it is; a null or non-Int arg throws.
            2 -> arg as Int
            3 -> PlayCountPage(arg as PlayCountActivity)
            4 -> {
                val model = arg as PlaylistMenuModel
                val playlists = model.repository.observePlaylist(model.playlist)
                // The three map stages wrap each other in this order, so the third sees the
                // second's output.
                val firstMap = `PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$1`(playlists)
                val secondMap = `PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$2`(firstMap)
                `PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$3`(secondMap).asLiveData()
            }
            5 -> {
                val model = arg as SearchResultModel
                val repository = model.repository
                val keyword = model.keyword
                val queries = repository
                val musicFlow = androidx.room.coroutines.createFlow(
                    queries.database,
                    false,
                    arrayOf("music_info"),
                    MergedCallable(keyword, 12),
                )
                `SearchResultViewModel$musicList_delegate$lambda$0$$inlined$map$1`(musicFlow, model).asLiveData()
            }
//~             6 -> {
//~                 val descriptor = arg as BuiltDescriptor
//~                 DescriptorSupport.combine(descriptor, descriptor.typeParameters)
//~             }
//~             7 -> {
//~                 val scope = arg as ModuleScope
//~                 // Reading value forces the lazy context on first use.
//~                 val context = (scope.contextLazy as Lazy<*>).value as Context
//~                 ContextBoundRepository(context, scope.config, DefaultMode.instance)
//~             }
            // Fails fast when no Artist is stored under the "Artist" key.
            8 ->
                (arg as SavedStateHandle).get<Artist>("Artist")
                    ?: throw IllegalStateException("Artist not found")
            // Number covers any stored numeric type, and toLong truncates, so 5 gives 5L and 2.7
            // gives 2L.
            9 -> ((arg as PreferencesSettingField<*>).value as Number).toLong()
            10 -> ArtistDetailUi(arg as ArtistDetailActivity)
//~             11 -> {
//~                 val fragment = arg as GridListFragment
//~                 // Three columns per row.
//~                 GridLayoutManager(fragment.context, 3)
//~             }
            12 -> {
                val context: Context = arg as PaymentProtocolActivity
                val fileName = "pro/zh_cn.txt"
                // A missing asset or a read error is caught here and replaced by a localized
                // message below, so opening the page never throws for it.
                val loaded = runCatching {
                    val stream = context.assets.open(fileName)
                    val bytes = stream.readBytes()
                    String(bytes, Charsets.UTF_8)
                }
                val content =
                    if (loaded.exceptionOrNull() != null) {
                        context.getString(R.string.protocol_load_failed)
                    } else {
                        loaded.getOrThrow()
                    }
                ObservableField(content)
            }
            13 -> {
                val dialog = arg as EqualizerSaveDialog
                R.string.equalizer_profile_saved.toast()
                dialog.dismiss()
                Unit
            }
            14 -> {
                // Forces the lazy database before its theme DAO is reached.
                val database = ((arg as app.theme2.ThemeViewModel).databaseLazy as Lazy<*>).value as AppDatabase
                // The installed themes by name, again at each change of the theme table.
                androidx.room.coroutines.createFlow(
                    database,
                    false,
                    arrayOf("app_theme"),
                    app.music.query.MusicQueryLambda(16),
                )
            }
//~             15 -> {
//~                 val store = arg as InterfaceSettingStore
//~                 // The array order fixes which setting sits at each position when the combined
//~                 // values are read.
//~                 val flows = arrayOf<Flow<*>>(
//~                     store.fontSetting.state,
//~                     store.fontPathSetting.state,
//~                     store.fontWeightSetting.state,
//~                     store.fontSizeSetting.state,
//~                     store.fontStyleSetting.state,
//~                     store.fontScaleSetting.state,
//~                     store.fontEnabledSetting.state,
//~                 )
//~                 `InterfaceSetting$font_delegate$lambda$0$$inlined$combine$1`(flows)
//~             }
            16 -> (arg as LyricView).adapter
            17 -> (arg as LyricView2).adapter
            18 -> {
                val bar = arg as ZeroPlaySeekBar
                // SeekBar keeps its change listener in a private field.
                val declaredField = SeekBar::class.java.getDeclaredField("mOnSeekBarChangeListener")
                // The field is private, so access has to be opened first; getDeclaredField throws
                // NoSuchFieldException when no such field exists.
                declaredField.isAccessible = true
                // Yields null when no listener is set or it has another type.
                declaredField.get(bar) as? SeekBar.OnSeekBarChangeListener
            }
            19 ->
                try {
                    (arg as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            20 -> arg as List<*>
            21 -> {
                val kClass = (arg as Class<*>).kotlin
                // Throws when called before the application registry is set.
                val application = ApplicationRegistry.getKoinApplicationOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                application.koin.get<Any>(kClass, null, null)
            }
//~             22 -> OriginView(arg as Origin)
            23 -> {
                val model = arg as ProFeatureModel
                val list = ArrayList<Any?>()
                list.Layout(R.layout.item_pro_header)
                ItemListLabels.addLabelItem(R.string.feature_list, list)
                // The empty-state layout is used when features has no items.
                list.DataList(model.features, R.layout.item_pro_feature, R.layout.item_empty_state)
                // toList returns a copy, so later changes to the builder list do not reach
                // callers.
                list.toList()
            }
            24 -> {
                val activity = arg as DevActivity
                // The crown's scroll factor (pixels per rotary unit) of the screen.
                androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(activity), activity)
            }
//~             25 -> {
//~                 val source = arg as ObjectDescriptorSource
//~                 // No element descriptors, since kotlin.Unit has no fields.
//~                 val descriptors = arrayOf<SerialDescriptor>()
//~                 val builder = KindedLambda(20, source)
//~                 com.bumptech.glide.u52c_2.Ԭ("kotlin.Unit", SingletonKind.instance, descriptors, builder)
//~             }
            // ":memory:" opens a SQLite database held only in memory, which is lost when the
            // connection closes.
            26 -> (arg as ConnectionFactory).open(":memory:")
            27 -> {
                val owner = arg as RestorableOwner
                owner.lifecycle.addObserver(Recreator(owner))
                Unit
            }
//~             28 -> {
//~                 val spec = arg as HelperSpec
//~                 val context = spec.context
//~                 val name = spec.name
//~                 val holder = ValueHolder(0.toByte(), 6)
//~                 holder.value = null
//~                 val callback = spec.callback
//~                 val helper: SQLiteOpenHelper = DatabaseOpenHelper(context, name, holder, callback)
//~                 // Set before the helper is returned and before any database is opened, so the
//~                 // first open already uses the spec's logging mode.
//~                 helper.setWriteAheadLoggingEnabled(spec.writeAheadLogging)
//~                 helper
//~             }

//~             else -> {
//~                 val source = arg as PolymorphicSource
//~                 val descriptor = com.bumptech.glide.u52c_2.Ԭ(
//~                     "kotlinx.serialization.Polymorphic",
//~                     OpenPolymorphicKind.instance,
//~                     arrayOf<SerialDescriptor>(),
//~                     DispatchLambda(0, source),
//~                 )
//~                 // Ties the open polymorphic descriptor to the source's base class.
//~                 ContextualizedDescriptor(descriptor, source.baseClass)
//~             }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
}
