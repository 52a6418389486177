/*
 * Turns one integer id into one of many single-argument functions. Each DispatchFunction keeps its
 * nid from construction, and every call to invoke runs the branch for that nid on the argument.
 * Some branches are small converters: lyric time tags, rows for the thanks and menu lists, map
 * entries and song-list pairs. Others fill a Koin Module with root-scope singletons or per-request
 * factories, and one sets JSON parser options. The argument must have the type its branch casts
 * to. Branches that only act, such as toasting, registering or configuring, return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package valbevel.activity

import android.content.Context
import android.support.v4.media.u52a_2

import app.action.PlaylistMenuViewModel
//~ import advance.AdvanceContinuation
import app.agreement.ContentRepository
import app.album3.AlbumViewModel
import app.db.album.Album
//~ import albumpool.AlbumPoolViewModel
//~ import albums.AlbumViewModelImpl
import app.albumsearch.AlbumSearchResultViewModel
import app.artist.ArtistViewModelImpl
import app.db.artist.Artist
//~ import artistpool.ArtistPoolViewModel
import app.artistsearch.ArtistSearchViewModel as ArtistSearchResultViewModel
import app.backup.BackupExporter
import app.backup.BackupImporter
import bundled.BundledDefinitions
//~ import convert.toItem
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind as BeanKind
import developer.DeveloperViewModel
import app.di2.ModuleDefinition
import app.di2.ModuleDefinitions
//~ import di.SharedDefinitions
import app.di2.ViewModelDefinition
//~ import dialogs.MenuConfirmViewModel
import ui.dialogs.StoreDetailViewModel
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel
//~ import equalizer.EqualizerViewModelImpl
//~ import fileinfo.FileInfoSource
import app.filepicker.FilePickerViewModel
import app.helper.HelperCounter
import app.helper.RotaryVolumeHandler
import helper.HelperViewModel
import oobe.OOBEViewModel as HelperViewModelImpl
//~ import history.HistoryRepository
import org.koin.core.instance.FactoryInstanceFactory as FactoryInstance
import org.koin.core.instance.SingleInstanceFactory as SingleInstance
import kotlinx.serialization.json.JsonBuilder as JsonOptions
import app.ui.license.LicenseViewModel as LicenseViewModelImpl
//~ import link.SocialLink
import loader.Definitions
import app.lyric.TimeTag
import app.lyrics.LyricWord
import app.setting2.LyricSettingViewModel
import main.MainViewModel
import app.media.scan.ScanViewModel as AboutViewModelImpl
import app.media.scan.ScanProgressHolder
import app.menu.ContentMenuItem
import app.menu.DividerMenuItem
import app.menu.IconMenuItem
import app.menu.MenuBuilder
import app.menu.MenuItem2
//~ import menu.PollViewModelImpl
import app.menu.TextMenuItem
import app.menu.TitleMenuItem
import app.model.MusicInfo
import org.koin.core.module.Module as ModuleBuilder
//~ import opensource.OpenSourceViewModelImpl
//~ import pay.ProPayHelper
//~ import playback.PlaybackTracker
import report.LaunchReportContext as MusicPlayer
import app.playback2.PlayCountViewModel
import app.playback2.PlaybackDateDetailViewModel
import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel as PlaylistViewModel2
import playlist.PlaylistDetailViewModel
//~ import playlistmenu.PlaylistMenuBuilder
import app.playlist2.PlaylistImporter
//~ import playlistquery.PlaylistQueryService
import app.album.PlaybackStatsRepository as PlaylistViewModelImpl
import app.license.LicenseRepository as LicenseRepositoryPollImpl
import app.ui.pro.ProViewModel as ProViewModelImpl
import app.ui.pro2.ProFeaturesViewModel
import app.flow.ProPayViewModel as ProPayViewModelImpl
import app.purchase.PurchaseHistoryViewModel
//~ import quality.MusicQualityDisplayViewModel
//~ import quality.StoreCountViewModel
import com.github.selbetor.zero.music.ui.queue.QueueViewModel as QueueHeaderState
//~ import receiver.ActionScope
import kotlin.text.MatchResult as MatchResultHolder
//~ import regex.pad
//~ import repository.OrderRepositoryImpl
//~ import repository.PaymentRepositoryImpl
import restore.PurchaseRestorer
import restore.RestoreState
import com.github.selbetor.zero.music.ui.store.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import app.scan.FileScanner
//~ import scanner.ScannerDefinitions
//~ import scanui.ScanViewModelImpl
import org.koin.core.registry.ScopeRegistry
import app.media.session.DirectPlaybackControllerHolder
import app.media.session.MediaSessionOwnerTracker
import app.setting.AppSetting
import app.about.SettingsViewModel
//~ import source.ThanksItemSource
import storemenu.StoreMenuViewModel as StoreDetailViewModelImpl
import app.poll.OrderPoller as StoreRepository
import app.poll.GiftRepository as GiftRepositoryImpl
import app.poll.OrderDetailRepository as LicenseRepositoryImpl
import app.poll.TextLoader as LocalTextLoader
import app.order.OrderRepository
import app.poll.PaymentRepository
import app.theme2.ThemeImporter
import app.theme2.ThemeViewModel as ThemeViewModelImpl
import app.theme.ThemeViewModel
import app.music.server.TransferViewModel
import app.update.UpdateViewModel

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController
import com.github.selbetor.zero.music.ui.common.handler.TipRepository
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel

import valbevel.ValbeVel
import valbevel.databinding.recycler.Item
//~ import valbevel.databinding.recycler.buildItem
//~ import valbevel.databinding.recycler.buildItemList
//~ import valbevel.databinding.recycler.buildItemNullable
//~ import valbevel.databinding.recycler.buildItemsFromList
import valbevel.extension.toast

import kotlinx.coroutines.flow.internal.u78b_2

import ml.sky233.zero.music.R

import org.json.JSONObject

/**
 * 单类多分派函数：按编号执行对应的分支。
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(@JvmField val nid: Int) : (Any?) -> Any? {
    /**
     * The branch is chosen by nid, not by the runtime type of a, so a mismatched argument fails
     * with ClassCastException at the branch's cast. A null passed to a branch that casts to a
     * non-null type fails there too. Branches that only cause effects return Unit, so callers must
     * not rely on the result of those ids.
     */
    override fun invoke(a: Any?): Any? {
        // The kind given to each BeanDefinition matches the factory that wraps it. Singleton goes
        // with SingleInstance and Factory with FactoryInstance in every registration below, and
        // new registrations must keep that pairing.
        val bSingle = BeanKind.Singleton
        val bFactory = BeanKind.Factory
        // Every registration below uses the root scope qualifier, so the beans resolve from the
        // global container without opening a named scope.
        val rs = ScopeRegistry.rootScopeQualifier
        return when (nid) {
            // A plain cast that returns the argument unchanged. It throws if a is null or is not a
            // Context.
            0 -> a as Context
//~             1 -> buildItemsFromList(a as List<*>)
//~             2 -> buildItem(a)
//~             3 -> buildItemList(a as List<*>)
//~             4 -> buildItemNullable(a)
            5 -> {
                // The nullable cast accepts null, and the isNullOrEmpty check then skips the toast
                // for both null and "". Only a non-empty string is shown.
                val s = a as String?
                if (!s.isNullOrEmpty()) s.toast()
                // Returning Unit explicitly keeps the branch's value from depending on whether the
                // toast ran.
                Unit
            }
            // Identity: the argument is returned as is, including null.
            6 -> a
//~             7 -> { a as ThanksItemSource; a.toItem() }
            8 -> {
                // Maps a thanks entry to a list row by its type string. For "text" and "label"
                // only the name is bound, with the third argument set to false. Any other type,
                // including an unknown one, binds the whole entry to the generic thanks layout
                // with Item.Data's default for the third argument.
                a as ThanksViewModel.ThanksItem
                when (a.type) {
                    "text" -> Item.Data(a.name, R.layout.item_thanks_text, false)
                    "label" -> Item.Data(a.name, R.layout.item_thanks_label, false)
                    "space" -> {
                        // Converts 10 density-independent units to pixels using the density read
                        // from u52a_2.Ԭ(ValbeVel.INSTANCE). Adding 0.5 before toInt rounds to the
                        // nearest pixel instead of truncating. For example, density 2.75 gives
                        // 27.5 + 0.5 = 28 px, and density 1.5 gives 15 + 0.5, which becomes 15 px.
                        val px = (10 * u52a_2.Ԭ(ValbeVel.INSTANCE).density + 0.5f).toInt()
                        Item.Space(px)
                    }
                    else -> Item.Data(a, R.layout.item_thanks)
                }
            }
//~             9 -> {
//~                 a as JSONObject
//~                 // org.json getString throws JSONException when the key is absent, so a link object
//~                 // lacking "platform" or "url" aborts this conversion. Values that are not strings
//~                 // are coerced to text.
//~                 val platform = a.getString("platform")
//~                 val url = a.getString("url")
//~                 SocialLink(platform, url)
//~             }
            10 -> {
                // Expects a match with at least three capture groups: minutes in group 1, seconds
                // in group 2 and the fraction in group 3. A missing group index throws
                // IndexOutOfBoundsException.
                a as MatchResultHolder
                // 分、秒和小数部分换算为毫秒
                val groups = a.groupValues
                // toInt throws NumberFormatException if the minutes group is empty or not numeric.
                // The same holds for seconds on the next line.
                val min = groups[1].toInt()
                val sec = groups[2].toInt()
                // A one-digit fraction is tenths and a two-digit fraction is hundredths, so both
                // are scaled up to milliseconds. For example, "01:02.34" gives 1 * 60000 + 2 *
                // 1000 + 340 = 62340 ms, and "01:02.5" ends in 500 ms. An empty fraction adds
                // nothing, and longer fractions are read as milliseconds (padded to three digits).
                val ms = when (groups[3].length) {
                    2 -> groups[3].toLong() * 10
                    1 -> groups[3].toLong() * 100
                    0 -> 0L
                    else -> groups[3].padEnd(3, '0').toLong()
                }
                // The tag records where the match sits in the source text, with an exclusive end.
                // For example, a match covering indices 5 through 14 yields start 5 and end 15.
                // min * 60000L is Long arithmetic, so large minute counts do not overflow Int.
                TimeTag(a.range.first, a.range.last + 1, sec * 1000L + min * 60000L + ms)
            }
            // Returns only the word's text, dropping the rest of the LyricWord.
            11 -> { a as LyricWord; a.content }
            // Same projection as id 11, so both ids return the same result for the same LyricWord.
            12 -> { a as LyricWord; a.content }
            // Registers app-wide singletons into the module passed in. SingleInstance builds its
            // value on the first resolve and hands the same instance to every later resolver.
            13 -> {
                a as ModuleBuilder
                // One CoroutineScope is shared by everything that resolves it. The empty
                // secondary-type list means each bean below is found only by its primary class,
                // not by supertypes or interfaces.
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, CoroutineScope::class, null, ModuleDefinition(21) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, MediaSessionOwnerTracker::class, null, ModuleDefinition(22) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, DirectPlaybackControllerHolder::class, null, ModuleDefinition(23) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, AppSetting::class, null, ModuleDefinition(24) as Definition<Any>, bSingle, emptyList())))
//~                 a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PlaybackTracker::class, null, ModuleDefinition(25) as Definition<Any>, bSingle, emptyList())))
//~                 a.indexPrimaryType(SingleInstance(BeanDefinition(rs, HistoryRepository::class, null, ModuleDefinition(26) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, ContentRepository::class, null, ModuleDefinition(27) as Definition<Any>, bSingle, emptyList())))
                // The key is the real class LaunchReportContext, imported as MusicPlayer. Code
                // that resolves either name reaches this same single.
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, MusicPlayer::class, null, ModuleDefinition(28) as Definition<Any>, bSingle, emptyList())))
                // Unit is returned because this branch works only through its registrations.
                Unit
            }
            // Adds singles for scan progress, playlist import and backup export/import, built from
            // ModuleDefinition and ModuleDefinitions objects. A number means something only
            // together with the class that takes it: ModuleDefinition(10) and
            // ModuleDefinitions(10) are two distinct objects.
            14 -> {
                a as ModuleBuilder
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, ScanProgressHolder::class, null, ModuleDefinition(29) as Definition<Any>, bSingle, emptyList())))
                // Key and definition are independent. This single is keyed by PlaylistImporter,
                // and its instance comes from ModuleDefinitions(0).
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PlaylistImporter::class, null, ModuleDefinitions(0) as Definition<Any>, bSingle, emptyList())))
//~                 a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PlaylistQueryService::class, null, ModuleDefinitions(1) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, BackupExporter::class, null, ModuleDefinitions(3) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, BackupImporter::class, null, ModuleDefinitions(4) as Definition<Any>, bSingle, emptyList())))
                Unit
            }
            // Registers two singles by hand, then passes the same module to Definitions.init for
            // the bundled sets. The module therefore holds both the manual registrations and
            // whatever Definitions.init adds.
            15 -> {
                a as ModuleBuilder
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PlaylistViewModelImpl::class, null, ModuleDefinitions(2) as Definition<Any>, bSingle, emptyList())))
                // The player's statistics recorder (the service asks for the marker it is tagged with) is that single.
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, app.playback3.PlaybackMarker::class, null, u78b_2(46) as Definition<Any>, bSingle, emptyList())))
                // Runs after the manual registrations above, with the bundled primary and
                // secondary sets as arguments.
                Definitions.init(a, BundledDefinitions.primary, BundledDefinitions.secondary)
                Unit
            }
            16 -> {
                a as ModuleBuilder
                // The scanner primary set is combined with the shared secondary set, not the
                // bundled one used by the playlist module.
//~                 Definitions.init(a, ScannerDefinitions.primary, SharedDefinitions.secondary)
                Unit
            }
            // Singles for theming, volume handling, helper counting, tips and several data-access
            // and import helpers. The definitions mix ModuleDefinitions(n) and u78b_2(n), so the
            // class that takes the number decides which definition is used.
            17 -> {
                a as ModuleBuilder
//~                 a.indexPrimaryType(SingleInstance(BeanDefinition(rs, FileInfoSource::class, null, ModuleDefinitions(5) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, ThemeViewModelImpl::class, null, ModuleDefinitions(6) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, ThemeImporter::class, null, ModuleDefinitions(7) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, RotaryVolumeHandler::class, null, u78b_2(2) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, MediaVolumeController::class, null, u78b_2(3) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, HelperCounter::class, null, u78b_2(4) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, TipRepository::class, null, u78b_2(5) as Definition<Any>, bSingle, emptyList())))
                // Singles the screens and services ask for that no registration of the tree holds.
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, app.store.PlaylistDao::class, null, ModuleDefinitions(10) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, app.playlist2.BundleFetcher::class, null, u78b_2(31) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, haptics.VibratorHelper::class, null, u78b_2(32) as Definition<Any>, bSingle, emptyList())))
                // Keyed by app.artist.data.PlaylistDao, a different class from
                // app.store.PlaylistDao above. Because Koin keys on the full class, the two are
                // separate singles and do not collide.
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, app.artist.data.PlaylistDao::class, null, u78b_2(33) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, app.artist.data.MusicInfoDao::class, null, u78b_2(34) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, batch.BatchImporter::class, null, u78b_2(35) as Definition<Any>, bSingle, emptyList())))
                Unit
            }
            // Registers screen view models as factories. FactoryInstance runs its definition again
            // on every resolve, so each screen gets a fresh instance rather than a shared one.
            18 -> {
                a as ModuleBuilder
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, QueueHeaderState::class, null, u78b_2(6) as Definition<Any>, bFactory, emptyList())))
                // The only definition here built with a no-argument ViewModelDefinition instead of
                // a numbered one.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, MainViewModel::class, null, ViewModelDefinition() as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PlaylistMenuViewModel::class, null, u78b_2(17) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AlbumViewModelImpl::class, null, u78b_2(28) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, StoreDetailViewModelImpl::class, null, ModuleDefinition(9) as Definition<Any>, bFactory, emptyList())))
                // The key is app.media.scan.ScanViewModel under its import alias, not a class with
                // "About" in its real name.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AboutViewModelImpl::class, null, ModuleDefinition(15) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PollViewModelImpl::class, null, ModuleDefinition(16) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, EqualizerViewModelImpl::class, null, ModuleDefinition(17) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ProPayHelper::class, null, ModuleDefinition(18) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AlbumSearchResultViewModel::class, null, ModuleDefinition(19) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AlbumViewModelImpl::class, null, ModuleDefinition(20) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ArtistSearchResultViewModel::class, null, u78b_2(7) as Definition<Any>, bFactory, emptyList())))
                // StoreViewModel is a factory here. Any state it holds is not shared between two
                // screens that resolve it.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, StoreViewModel::class, null, u78b_2(8) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AdvanceContinuation::class, null, u78b_2(9) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PlaylistViewModel2::class, null, u78b_2(10) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PlaylistMenuBuilder::class, null, u78b_2(11) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AlbumViewModel::class, null, u78b_2(12) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ArtistViewModelImpl::class, null, u78b_2(13) as Definition<Any>, bFactory, emptyList())))
                // Keyed by ui.dialogs.StoreDetailViewModel. This is the real class of that name,
                // unlike the aliased registration above.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, StoreDetailViewModel::class, null, u78b_2(14) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, MenuConfirmViewModel::class, null, u78b_2(15) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, MusicQualityDisplayViewModel::class, null, u78b_2(16) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, StoreCountViewModel::class, null, u78b_2(18) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, AlbumPoolViewModel::class, null, u78b_2(19) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ArtistPoolViewModel::class, null, u78b_2(20) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, LicenseViewModelImpl::class, null, u78b_2(21) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, OpenSourceViewModelImpl::class, null, u78b_2(22) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PlaylistDetailViewModel::class, null, u78b_2(23) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, TransferViewModel::class, null, u78b_2(24) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, FilePickerViewModel::class, null, u78b_2(25) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, LyricSettingViewModel::class, null, u78b_2(26) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, SettingsViewModel::class, null, u78b_2(27) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, UpdateViewModel::class, null, u78b_2(29) as Definition<Any>, bFactory, emptyList())))
                // From here on, the numbered ModuleDefinition objects supply the factories, so the
                // numbers repeat ones already used with ModuleDefinitions and u78b_2 without
                // clashing.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, OpenSourceViewModel::class, null, ModuleDefinition(0) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ThanksViewModel::class, null, ModuleDefinition(1) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PlayCountViewModel::class, null, ModuleDefinition(2) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PlaybackDateDetailViewModel::class, null, ModuleDefinition(3) as Definition<Any>, bFactory, emptyList())))
                // The key is oobe.OOBEViewModel under its alias. helper.HelperViewModel,
                // registered a few lines below, is a different class.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, HelperViewModelImpl::class, null, ModuleDefinition(4) as Definition<Any>, bFactory, emptyList())))
                // app.theme.ThemeViewModel is a factory, while the app.theme2 class imported as
                // ThemeViewModelImpl is a single in id 17. The two types differ in lifetime as
                // well as package.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ThemeViewModel::class, null, ModuleDefinition(5) as Definition<Any>, bFactory, emptyList())))
//~                 a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ScanViewModelImpl::class, null, ModuleDefinition(6) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, EqualizerViewModel::class, null, ModuleDefinition(7) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, HelperViewModel::class, null, ModuleDefinition(8) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, DeveloperViewModel::class, null, ModuleDefinition(10) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ProViewModelImpl::class, null, ModuleDefinition(11) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ProFeaturesViewModel::class, null, ModuleDefinition(12) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, ProPayViewModelImpl::class, null, ModuleDefinition(13) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, PurchaseHistoryViewModel::class, null, ModuleDefinition(14) as Definition<Any>, bFactory, emptyList())))
                // View models the screens resolve that no registration of the tree holds.
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel::class, null, u78b_2(36) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel::class, null, u78b_2(37) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, com.github.selbetor.zero.music.ui.timer.TimerViewModel::class, null, u78b_2(38) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel::class, null, u78b_2(39) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, app.action.PlaylistSortViewModel::class, null, u78b_2(40) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, app.playlist.viewmodel.PlaylistViewModel::class, null, u78b_2(41) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, playlist.PlaylistDetailViewModel2::class, null, u78b_2(42) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, qqgroup.QqGroupsViewModel::class, null, u78b_2(43) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, com.github.selbetor.zero.music.ui.store.batch.BatchViewModel::class, null, u78b_2(44) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, com.github.selbetor.zero.music.ui.menu.MenuViewModel::class, null, u78b_2(45) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, blacklist.BlacklistViewModel::class, null, u78b_2(47) as Definition<Any>, bFactory, emptyList())))
                a.indexPrimaryType(FactoryInstance(BeanDefinition(rs, settings.CustomFolderViewModel::class, null, u78b_2(48) as Definition<Any>, bFactory, emptyList())))
                Unit
            }
            // Registers the file scanner as a single, so scans requested from anywhere go through
            // one FileScanner instance.
            19 -> {
                a as ModuleBuilder
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, FileScanner::class, null, u78b_2(30) as Definition<Any>, bSingle, emptyList())))
//~                 a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PaymentRepositoryImpl::class, null, ModuleDefinitions(9) as Definition<Any>, bSingle, emptyList())))
//~                 a.indexPrimaryType(SingleInstance(BeanDefinition(rs, OrderRepositoryImpl::class, null, ModuleDefinitions(10) as Definition<Any>, bSingle, emptyList())))
                Unit
            }
            // Chooses a list layout by the runtime subclass of the menu item. The first match in
            // this order wins, so a class that extends two of these types gets the earlier layout.
            20 -> {
                a as MenuItem2
                when (a) {
                    is TextMenuItem -> Item.Data(a, R.layout.item_menu_info, true, MenuBuilder.getDiffId(a), MenuBuilder.getItemKey(a))
                    is IconMenuItem -> Item.Data(a, R.layout.item_menu, true, MenuBuilder.getDiffId(a), MenuBuilder.getItemKey(a))
                    is DividerMenuItem -> Item.Data(a, R.layout.item_menu_label, true, MenuBuilder.getDiffId(a), MenuBuilder.getItemKey(a))
                    is ContentMenuItem -> Item.Data(a, R.layout.item_menu_info_live, true, MenuBuilder.getDiffId(a), MenuBuilder.getItemKey(a))
                    is TitleMenuItem -> Item.Data(a, a.position, true, a.label, MenuBuilder.getItemKey(a))
                    // MenuItem2 is not sealed here: what the compiler adds for a sealed type.
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Singles for order polling, payments, orders, gifts, order details and a text loader.
            // Several are import aliases, so their keys are the real app.poll classes rather than
            // the alias names.
            21 -> {
                a as ModuleBuilder
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, StoreRepository::class, null, ModuleDefinitions(12) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PaymentRepository::class, null, ModuleDefinitions(15) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, OrderRepository::class, null, ModuleDefinitions(11) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, GiftRepositoryImpl::class, null, ModuleDefinitions(14) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, LicenseRepositoryImpl::class, null, ModuleDefinitions(13) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, LocalTextLoader::class, null, ModuleDefinitions(16) as Definition<Any>, bSingle, emptyList())))
                Unit
            }
            // Unwraps a map entry to its value. A null value, or a value that is not an Artist,
            // throws at the cast.
            22 -> { val entry = a as Map.Entry<*, *>; entry.value as Artist }
            // Keeps the pair's first element and replaces the songs with their filePathMd5 values,
            // in iteration order. For example, (k, [m1, m2]) becomes (k, [m1.filePathMd5,
            // m2.filePathMd5]), and an empty iterable gives an empty list. The generic cast is
            // unchecked, so a non-MusicInfo element fails only when map reaches it.
            23 -> { val p = a as Pair<Any?, Iterable<MusicInfo>>; p.first to p.second.map { m -> m.filePathMd5 } }
            // Same unwrapping as id 22, but the value must be an Album.
            24 -> { val entry = a as Map.Entry<*, *>; entry.value as Album }
            // Identical to id 25's sibling id 23, applied here to the album grouping.
            25 -> { val p = a as Pair<Any?, Iterable<MusicInfo>>; p.first to p.second.map { m -> m.filePathMd5 } }
            // Singles for license polling, purchase restoring and restore state. A restore flow
            // sees one shared RestoreState for the whole container.
            26 -> {
                a as ModuleBuilder
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, LicenseRepositoryPollImpl::class, null, ModuleDefinitions(17) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, PurchaseRestorer::class, null, ModuleDefinitions(18) as Definition<Any>, bSingle, emptyList())))
                a.indexPrimaryType(SingleInstance(BeanDefinition(rs, RestoreState::class, null, ModuleDefinitions(19) as Definition<Any>, bSingle, emptyList())))
                Unit
            }
            // Adds one to an Int, for example 41 gives 42. Int.MAX_VALUE wraps to Int.MIN_VALUE,
            // and a null or non-Int argument throws at the cast.
            27 -> (a as Int) + 1
            // Mutates the kotlinx.serialization JsonBuilder it is given. isLenient accepts relaxed
            // JSON such as unquoted keys and strings, and ignoreUnknownKeys skips input properties
            // the target class lacks instead of failing. The settings take effect only in the Json
            // built from this builder afterwards.
            28 -> { a as JsonOptions; a.isLenient = true; a.ignoreUnknownKeys = true; Unit }
//~             else -> { a as ActionScope; Unit }
            else -> throw IllegalStateException("not in the build yet") //~+
        }
    }
}
