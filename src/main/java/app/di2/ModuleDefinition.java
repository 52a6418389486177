/*
 * Serves as a set of Koin definition lambdas. Each ModuleDefinition instance is fixed to one
 * index, and Koin calls invoke with the resolving Scope and the injection ParametersHolder to get
 * a new object. The index picks one switch branch. That branch null-checks both arguments, fetches
 * any constructor dependencies from the same Scope by class key, and returns a view model,
 * setting, holder, repository or coroutine scope. Instances share no state beyond their final
 * index, so objects used by several branches, such as MusicInfoRepository or Context, come from
 * the Scope and not from this class.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.agreement.ContentRepository;
import app.album3.AlbumViewModel;
import network.api.ApiService;
//~ import appcontext.AppContextHolder;
import app.artist.ArtistViewModelImpl;
import com.github.selbetor.zero.music.ui.common.handler.TipRepository;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import app.store.PlaylistDao;
//~ import data.CacheRepository;
import app.playlist2.DiscDividerHolder;
import app.playlist2.FileImporter;
import app.playlist2.FileIndexer;
import app.playlist2.FolderImporter;
import app.playlist2.PageGrouper;
import app.playlist2.PageSyncer;
import app.playlist2.PlaybackPair;
//~ import app.playlist2.PlaylistSync;
import app.playlist2.RecordInserter;
import app.playlist2.TrackIndexer;
import developer.DeveloperViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import helper.HelperViewModel;
//~ import helperdata.HelperRepository;
//~ import info.InfoViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.ArtistRepository2;
//~ import app.album.PlaylistRepository;
//~ import library.SongRepository;
import app.poll.GiftRepository;
//~ import license.LicenseRepository;
//~ import app.poll.OrderRepository;
import app.poll.PaymentRepository;
import app.poll.TextLoader;
import app.menu.MenuModel;
import app.playlist.MusicViewModel;
import oobe.OOBEViewModel;
import org.koin.core.parameter.ParametersHolder;
import app.flow.ProPayViewModel;
//~ import app.playback3.Playlist;
import app.ui.pro.ProViewModel;
import app.ui.pro2.ProFeaturesViewModel;
import app.purchase.PurchaseHistoryViewModel;
//~ import purchasedata.PurchaseRecordRepository;
import app.playback.PlayQueueRepository;
import report.LaunchReportContext;
import restore.PurchaseRestorer;
import restore.RestoreState;
import app.media.scan.ScanProgressHolder;
import app.media.scan.ScanViewModel;
import app.scan.FileScanner;
import org.koin.core.scope.Scope;
import app.media.session.DirectPlaybackControllerHolder;
import app.media.session.MediaSessionOwnerTracker;
import app.setting.AppSetting;
import app.setting.InterfaceSetting;
import app.setting.LibrarySetting;
import app.setting.LicenseSetting;
import app.setting.StoreSetting;
//~ import settingstore.SettingRepository;
import app.playback2.PlayCountViewModel;
import app.playback2.PlaybackDateDetailViewModel;
//~ import store.LoadSlotContinuation;
import ui.dialogs.StoreDetailViewModel;
import storemenu.StoreMenuViewModel;
//~ import theme.ThemeViewModel;
//~ import themedata.ThemeRepository;
import app.music.server.TransferViewModel;

// Dependency factories; the index picks which view model or single instance to build.
public final class ModuleDefinition implements Function2 {

    /**
     * Selects the branch of invoke. It is final and set once by the constructor, so a given
     * instance always builds the same kind of object. Values that no case matches, for example 29
     * or -1, are not rejected here and lead to the default branch.
     */
    public final int index;

    /**
     * Stores the index without any range check. Nothing is resolved or built until invoke runs, so
     * constructing this object cannot fail because a dependency is missing.
     */
    public ModuleDefinition(int i) {
        this.index = i;
    }

    /**
     * Implements Function2 so it can stand in for a two-argument Kotlin lambda: the first argument
     * is cast to Scope and the second to ParametersHolder. A wrong argument type fails with
     * ClassCastException at the cast, and a null argument fails the not-null check before any
     * dependency is fetched. If the Scope has no definition for a requested class, the lookup
     * fails and the call returns nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case returns directly, so no branch falls through into the next. Dependencies are
        // passed as constructor arguments, and Java evaluates their get calls left to right.
        // Resolution therefore follows argument order and stops at the first lookup that throws,
        // leaving later classes unrequested.
        switch (this.index) {
            case 0:
                // Every case repeats the same prologue: cast both arguments, then check them. The
                // string given to checkNotNullParameter only labels the error message. The
                // ParametersHolder is checked but never read, so values passed at injection time
                // do not change what is built.
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes no dependencies, so after the checks this branch never queries the Scope;
                // each call returns a fresh instance.
                return new OpenSourceViewModel();
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new ThanksViewModel();
            case 2:
                Scope viewModel = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Cases 2 and 3 request the same two classes in the same order. Whether both view
                // models then share one repository instance depends on how the Scope defines those
                // classes, not on this code.
                return new PlayCountViewModel(
                    (app.album.MusicInfoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(app.album.MusicInfoRepository.class), null, null),
                    (app.album.PlaybackStatsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(app.album.PlaybackStatsRepository.class), null, null));
            case 3:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new PlaybackDateDetailViewModel(
                    (app.album.MusicInfoRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(app.album.MusicInfoRepository.class), null, null),
                    (app.album.PlaybackStatsRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(app.album.PlaybackStatsRepository.class), null, null));
            case 4:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Like cases 0, 1, 10 and 16, this builds a view model with no constructor
                // arguments.
                return new OOBEViewModel();
            case 5:
                Scope viewModel4 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                // The outer app.theme.ThemeViewModel receives an app.theme2.ThemeViewModel. The
                // two classes share a simple name, so both are written fully qualified, and the
                // inner one is resolved from the Scope rather than created here.
                return new app.theme.ThemeViewModel(
                    (app.theme2.ThemeViewModel) viewModel4.get(Reflection.getOrCreateKotlinClass(app.theme2.ThemeViewModel.class), null, null));
//~             case 6:
//~                 Scope viewModel5 = (Scope) obj;
//~                 ParametersHolder it7 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
//~                 Intrinsics.checkNotNullParameter(it7, "it");
//~                 // Cases 6, 17, 18 and 19 take a SavedStateHandle from the scope. These factories
//~                 // depend on the scope being able to supply one at the time of the call.
//~                 return new LoadSlotContinuation(
//~                     (CacheRepository) viewModel5.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null),
//~                     (PlaylistSync) viewModel5.get(Reflection.getOrCreateKotlinClass(PlaylistSync.class), null, null),
//~                     (SavedStateHandle) viewModel5.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            case 7:
                Scope viewModel6 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                // The three dependencies are named by full class name because no import covers
                // them. They are resolved in argument order: setting, player state, then database.
                Intrinsics.checkNotNullParameter(it8, "it");
                // Registered as EqualizerViewModel (DispatchFunction 18): the type registered decides.
                // The equalizer's settings, the player (its audio session) and the saved profiles' database.
                return new com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel(
                    (app.setting.EqualizerSetting) viewModel6.get(Reflection.getOrCreateKotlinClass(app.setting.EqualizerSetting.class), null, null),
                    (app.playback.PlayerState) viewModel6.get(Reflection.getOrCreateKotlinClass(app.playback.PlayerState.class), null, null),
                    (com.github.selbetor.zero.music.core.logic.database.AppDatabase) viewModel6.get(Reflection.getOrCreateKotlinClass(com.github.selbetor.zero.music.core.logic.database.AppDatabase.class), null, null));
            case 8:
                Scope viewModel7 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it9, "it");
                // AppSetting is the class that case 24 constructs from a Context. If the Scope's
                // AppSetting definition is that case, this lookup also needs a Context to be
                // resolvable.
                return new HelperViewModel(
                    (app.helper.HelperCounter) viewModel7.get(Reflection.getOrCreateKotlinClass(app.helper.HelperCounter.class), null, null),
                    (TipRepository) viewModel7.get(Reflection.getOrCreateKotlinClass(TipRepository.class), null, null),
                    (AppSetting) viewModel7.get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null));
            case 9:
                Scope viewModel8 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it10, "it");
                // A view model, MusicViewModel, is itself fetched as a dependency, so building
                // StoreMenuViewModel may run another definition first. MusicInfoRepository is the
                // same class key used by cases 2, 3, 15 and the default branch.
                return new StoreMenuViewModel(
                    (app.album.MusicInfoRepository) viewModel8.get(Reflection.getOrCreateKotlinClass(app.album.MusicInfoRepository.class), null, null),
                    (StoreSetting) viewModel8.get(Reflection.getOrCreateKotlinClass(StoreSetting.class), null, null),
                    (MusicViewModel) viewModel8.get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null),
                    (TrackIndexer) viewModel8.get(Reflection.getOrCreateKotlinClass(TrackIndexer.class), null, null));
            case 10:
                Scope viewModel9 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new DeveloperViewModel();
            case 11:
                Scope viewModel10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it12, "it");
                // Cases 11, 12 and 13 each request PurchaseRestorer by the same class key.
                // ProViewModel and ProFeaturesViewModel take nothing else.
                return new ProViewModel(
                    (PurchaseRestorer) viewModel10.get(Reflection.getOrCreateKotlinClass(PurchaseRestorer.class), null, null));
            case 12:
                Scope viewModel11 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new ProFeaturesViewModel(
                    (PurchaseRestorer) viewModel11.get(Reflection.getOrCreateKotlinClass(PurchaseRestorer.class), null, null));
            case 13:
                Scope viewModel12 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it14, "it");
                // Eight lookups, all finished before the constructor runs: OrderPoller,
                // OrderDetailRepository, PaymentRepository, GiftRepository, PurchaseRestorer,
                // RestoreState, TextLoader and LicenseSetting. LicenseSetting is the same key that
                // case 14 requests.
                return new ProPayViewModel(
                    (app.poll.OrderPoller) viewModel12.get(Reflection.getOrCreateKotlinClass(app.poll.OrderPoller.class), null, null),
                    (app.poll.OrderDetailRepository) viewModel12.get(Reflection.getOrCreateKotlinClass(app.poll.OrderDetailRepository.class), null, null),
                    (PaymentRepository) viewModel12.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null),
                    (GiftRepository) viewModel12.get(Reflection.getOrCreateKotlinClass(GiftRepository.class), null, null),
                    (PurchaseRestorer) viewModel12.get(Reflection.getOrCreateKotlinClass(PurchaseRestorer.class), null, null),
                    (RestoreState) viewModel12.get(Reflection.getOrCreateKotlinClass(RestoreState.class), null, null),
                    (TextLoader) viewModel12.get(Reflection.getOrCreateKotlinClass(TextLoader.class), null, null),
                    (LicenseSetting) viewModel12.get(Reflection.getOrCreateKotlinClass(LicenseSetting.class), null, null));
            case 14:
                Scope viewModel13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                // LicenseRepository is written as app.license.LicenseRepository because the class
                // is not imported; LicenseSetting is shared by key with case 13.
                return new PurchaseHistoryViewModel(
                    (LicenseSetting) viewModel13.get(Reflection.getOrCreateKotlinClass(LicenseSetting.class), null, null),
                    (app.license.LicenseRepository) viewModel13.get(Reflection.getOrCreateKotlinClass(app.license.LicenseRepository.class), null, null));
            case 15:
                Scope viewModel14 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel14, "$this$viewModel");
                // Nine lookups, the most of any case. MusicInfoRepository is requested directly
                // here, and the default branch also takes it when it builds a ScanProgressHolder.
                // If the holder comes from that branch, both receive whatever instance the Scope
                // provides for that key.
                Intrinsics.checkNotNullParameter(it16, "it");
                // ScanProgressHolder is the type the default branch builds. The second and fourth are
                // the song rows (MusicInfoRepository) and the covers (app.store.PlaylistDao).
                return new ScanViewModel(
                    (FileScanner) viewModel14.get(Reflection.getOrCreateKotlinClass(FileScanner.class), null, null),
                    (app.album.MusicInfoRepository) viewModel14.get(Reflection.getOrCreateKotlinClass(app.album.MusicInfoRepository.class), null, null),
                    (ArtistRepository2) viewModel14.get(Reflection.getOrCreateKotlinClass(ArtistRepository2.class), null, null),
                    (PlaylistDao) viewModel14.get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null),
                    (ScanProgressHolder) viewModel14.get(Reflection.getOrCreateKotlinClass(ScanProgressHolder.class), null, null),
                    (DiscDividerHolder) viewModel14.get(Reflection.getOrCreateKotlinClass(DiscDividerHolder.class), null, null),
                    (LibrarySetting) viewModel14.get(Reflection.getOrCreateKotlinClass(LibrarySetting.class), null, null),
                    (FolderImporter) viewModel14.get(Reflection.getOrCreateKotlinClass(FolderImporter.class), null, null),
                    (FileImporter) viewModel14.get(Reflection.getOrCreateKotlinClass(FileImporter.class), null, null));
            case 16:
                Scope viewModel15 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it17, "it");
                // MenuModel has no dependencies, so this branch only validates its arguments and
                // constructs.
                return new MenuModel();
//~             case 17:
//~                 Scope viewModel16 = (Scope) obj;
//~                 ParametersHolder it18 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(viewModel16, "$this$viewModel");
//~                 Intrinsics.checkNotNullParameter(it18, "it");
//~                 // PlaylistDao, MusicViewModel and TrackIndexer are shared with cases 15, 18 and 19
//~                 // through the same class keys.
//~                 return new AlbumViewModel(
//~                     (AlbumRepository) viewModel16.get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null),
//~                     (PageGrouper) viewModel16.get(Reflection.getOrCreateKotlinClass(PageGrouper.class), null, null),
//~                     (InterfaceSetting) viewModel16.get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null),
//~                     (PlaylistDao) viewModel16.get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null),
//~                     (MusicViewModel) viewModel16.get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null),
//~                     (TrackIndexer) viewModel16.get(Reflection.getOrCreateKotlinClass(TrackIndexer.class), null, null),
//~                     (SavedStateHandle) viewModel16.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
//~             case 18:
//~                 Scope viewModel17 = (Scope) obj;
//~                 ParametersHolder it19 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(viewModel17, "$this$viewModel");
//~                 Intrinsics.checkNotNullParameter(it19, "it");
//~                 return new ArtistViewModelImpl(
//~                     (ArtistRepository) viewModel17.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null),
//~                     (PlaybackPair) viewModel17.get(Reflection.getOrCreateKotlinClass(PlaybackPair.class), null, null),
//~                     (PlaylistDao) viewModel17.get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null),
//~                     (MusicViewModel) viewModel17.get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null),
//~                     (TrackIndexer) viewModel17.get(Reflection.getOrCreateKotlinClass(TrackIndexer.class), null, null),
//~                     (SavedStateHandle) viewModel17.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            case 19:
                // Needs AlbumRepository, app.store.PlaylistDao (the same class key case 15 uses)
                // and a SavedStateHandle. The last lookup succeeds only if the Scope can supply a
                // SavedStateHandle at the time of the call.
                Scope viewModel18 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Registered as AlbumSearchResultViewModel (DispatchFunction 18): the type registered decides.
                return new app.albumsearch.AlbumSearchResultViewModel(
                    (AlbumRepository) viewModel18.get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null),
                    (app.store.PlaylistDao) viewModel18.get(Reflection.getOrCreateKotlinClass(app.store.PlaylistDao.class), null, null),
                    (SavedStateHandle) viewModel18.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
//~             case 20:
//~                 Scope viewModel19 = (Scope) obj;
//~                 ParametersHolder it21 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(viewModel19, "$this$viewModel");
//~                 Intrinsics.checkNotNullParameter(it21, "it");
//~                 return new InfoViewModel();
            case 21:
                // From here on the checks carry the single label instead of viewModel. The check
                // behaves the same way; only the error text differs.
                Scope single3 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                MainCoroutineDispatcher mainDispatchers = Dispatchers.getMain();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // A SupervisorJob with no parent, so a failing child coroutine does not cancel the
                // scope or its sibling coroutines.
                Job job = SupervisorKt.SupervisorJob(null);
                // Dereferences dispatcher and discards the result, so a null dispatcher would fail
                // here with NullPointerException before the scope is built.
                dispatcher.getClass();
                // The scope context is the IO dispatcher plus the supervisor job. Coroutines
                // launched in the returned scope run on IO threads unless they switch context
                // themselves.
                return CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
            case 22:
                Scope single4 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                // Cases 22 and 23 construct their objects with no arguments, so these branches
                // never query the Scope.
                return new MediaSessionOwnerTracker();
            case 23:
                Scope single5 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new DirectPlaybackControllerHolder();
            case 24:
                Scope single6 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Context is resolved by its class key with no qualifier or parameters; cases 27
                // and 28 request the same key.
                return new AppSetting((Context) single6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
//~             case 25:
//~                 Scope single7 = (Scope) obj;
//~                 ParametersHolder it26 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(single7, "$this$single");
//~                 Intrinsics.checkNotNullParameter(it26, "it");
//~                 // This depends on AppSetting, which case 24 builds from Context.
//~                 return new SettingRepository(
//~                     (AppSetting) single7.get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null));
//~             case 26:
//~                 Scope single8 = (Scope) obj;
//~                 ParametersHolder it27 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(single8, "$this$single");
//~                 Intrinsics.checkNotNullParameter(it27, "it");
//~                 // Cases 24, 26, 27 and 28 all resolve the same Context key.
//~                 return new AppContextHolder(
//~                     (Context) single8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 27:
                Scope single9 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // ContentRepository and LaunchReportContext both take the same pair in the same
                // order, Context then ApiService, each resolved by class key.
                return new ContentRepository(
                    (Context) single9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (ApiService) single9.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 28:
                Scope single10 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Same lookups as case 27. A failure to resolve ApiService stops the call only
                // after Context has already been resolved.
                return new LaunchReportContext(
                    (Context) single10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (ApiService) single10.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            // Reached by every index that no case above names, for example 29, so an unexpected
            // index builds a ScanProgressHolder instead of throwing.
            default:
                Scope single11 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it30, "it");
                // Needs only MusicInfoRepository, resolved from the same Scope the caller passed
                // in.
                return new ScanProgressHolder(
                    (app.album.MusicInfoRepository) single11.get(Reflection.getOrCreateKotlinClass(app.album.MusicInfoRepository.class), null, null));
        }
    }
}
