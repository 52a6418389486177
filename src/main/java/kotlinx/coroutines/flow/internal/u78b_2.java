package kotlinx.coroutines.flow.internal;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.album.PlaylistQueryService;
import app.agreement.ContentRepository;
import app.filepicker.FilePickerViewModel;
import app.update.UpdateViewModel;
import app.repository.MusicRepositoryImpl;
import app.album.ArtistRepository;
import app.album.MusicInfoRepository;
import app.playback.PlayQueueRepository;
import app.playlist.MusicViewModel;
import app.setting.LibrarySetting;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeControllerImpl;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import playlist.PlaylistDetailViewModel;

/**
 * An R8-merged class of the app (not kotlinx.coroutines'): the Koin definitions that
 * DispatchFunction registers with {@code u78b_2(kind)}, each building the type registered with it
 * from the scope. One kind a case; the body of each in its own method.
 */
@SuppressWarnings("unchecked")
public final class u78b_2 implements Function2 {
    public final int kind;

    public u78b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        switch (kind) {
            case 2: return new app.helper.RotaryVolumeHandler();
            case 3: return mediaVolumeController(single);
            case 4: return new app.helper.HelperCounter(get(single, Context.class), get(single, ContentRepository.class));
            case 5: return new com.github.selbetor.zero.music.ui.common.handler.TipRepository(get(single, Context.class));
            case 6: return new com.github.selbetor.zero.music.ui.queue.QueueViewModel(get(single, PlayQueueRepository.class));
            case 7: return new app.artistsearch.ArtistSearchViewModel(get(single, ArtistRepository.class), get(single, SavedStateHandle.class));
            case 8: return storeViewModel(single);
            case 10: return playlistViewModel(single);
            case 12: return albumViewModel(single);
            case 13: return artistViewModel(single);
            case 14: return storeDetailViewModel(single);
            case 17: return playlistMenuViewModel(single);
            case 21: return new app.ui.license.LicenseViewModel();
            case 23: return playlistDetailViewModel(single);
            case 24: return new app.music.server.TransferViewModel(get(single, android.app.Application.class));
            case 25: return filePickerViewModel(single);
            case 26: return lyricSettingViewModel(single);
            case 27: return new app.about.SettingsViewModel(get(single, ContentRepository.class));
            case 29: return updateViewModel(single);
            case 30: return fileScanner(single);
            // The definitions below hold what no registration of the tree builds, though the screens
            // and services ask Koin for it.
            case 31: return new app.playlist2.BundleFetcher(get(single, MusicInfoRepository.class), get(single, PlaylistQueryService.class));
            case 32: return new haptics.VibratorHelper(get(single, Context.class));
            case 33: return get(single, AppDatabase.class).getDao2();
            case 34: return get(single, AppDatabase.class).getDao0();
            case 35: return new batch.BatchImporter(get(single, app.playlist2.RecordInserter.class), get(single, PlaylistQueryService.class));
            case 36: return new com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel(get(single, PlaylistQueryService.class), get(single, SavedStateHandle.class));
            case 37: return searchResultViewModel(single);
            case 38: return new com.github.selbetor.zero.music.ui.timer.TimerViewModel(get(single, app.setting.TimerSetting.class));
            case 39: return playlistSearchResultViewModel(single);
            case 40: return new app.action.PlaylistSortViewModel(get(single, PlaylistQueryService.class), get(single, CoroutineScope.class), get(single, SavedStateHandle.class));
            case 41: return new app.playlist.viewmodel.PlaylistViewModel(get(single, app.playlist2.NamedPlaylistCreator.class), get(single, SavedStateHandle.class));
            case 42: return playlistDetailViewModel2(single);
            case 43: return new qqgroup.QqGroupsViewModel(get(single, ContentRepository.class));
            case 44: return batchViewModel(single);
            case 45: return new com.github.selbetor.zero.music.ui.menu.MenuViewModel(get(single, PlayQueueRepository.class));
            case 46: return get(single, app.album.PlaybackStatsRepository.class);
            case 47: return new blacklist.BlacklistViewModel(get(single, app.album.SongRepository.class), get(single, app.playlist2.FileImporter.class));
            case 48: return new settings.CustomFolderViewModel(get(single, app.album.ArtistRepository2.class), get(single, app.playlist2.FolderImporter.class));
            default: throw new IllegalArgumentException("no Koin definition of kind " + kind);
        }
    }

    /** The instance of [type] that the scope holds. */
    private static <T> T get(Scope scope, Class<T> type) {
        return (T) scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The song store: the songs, the player, the covers. */
    private static Object storeViewModel(Scope scope) {
        return new com.github.selbetor.zero.music.ui.store.StoreViewModel(get(scope, MusicInfoRepository.class),
                get(scope, MusicViewModel.class), get(scope, app.store.PlaylistDao.class));
    }

    /** The playlists page: the playlists, the folder playlists, the backup import. */
    private static Object playlistViewModel(Scope scope) {
        return new com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel(get(scope, PlaylistQueryService.class),
                get(scope, app.playlist2.FolderRepository.class), get(scope, app.backup.BackupImporter.class));
    }

    /** An album's page (and the album list): its songs by page, the interface settings, covers, the player. */
    private static Object albumViewModel(Scope scope) {
        return new app.album3.AlbumViewModel(get(scope, app.album.AlbumRepository.class), get(scope, app.playlist2.PageGrouper.class),
                get(scope, app.setting.InterfaceSetting.class), get(scope, app.store.PlaylistDao.class), get(scope, MusicViewModel.class),
                get(scope, app.playlist2.TrackIndexer.class), get(scope, SavedStateHandle.class));
    }

    /** The artists (list and detail). */
    private static Object artistViewModel(Scope scope) {
        return new app.artist.ArtistViewModelImpl(get(scope, ArtistRepository.class), get(scope, app.playlist2.PlaybackPair.class),
                get(scope, app.store.PlaylistDao.class), get(scope, MusicViewModel.class), get(scope, app.playlist2.TrackIndexer.class),
                get(scope, SavedStateHandle.class));
    }

    /** A song's detail page: queue, playlists, records, the file index, the pages, the player, artists and albums. */
    private static Object storeDetailViewModel(Scope scope) {
        return new ui.dialogs.StoreDetailViewModel(get(scope, PlayQueueRepository.class), get(scope, PlaylistQueryService.class),
                get(scope, app.playlist2.RecordInserter.class), get(scope, app.playlist2.FileIndexer.class),
                get(scope, app.playlist2.PageSyncer.class), get(scope, MusicViewModel.class), get(scope, ArtistRepository.class),
                get(scope, app.album.AlbumRepository.class), get(scope, SavedStateHandle.class));
    }

    /** A playlist's menu: the playlists, the backup export, the folder playlists. */
    private static Object playlistMenuViewModel(Scope scope) {
        return new app.action.PlaylistMenuViewModel(get(scope, PlaylistQueryService.class), get(scope, app.backup.BackupExporter.class),
                get(scope, app.playlist2.PlaylistFolderManager.class), get(scope, SavedStateHandle.class));
    }

    /** The interface and lyric settings pages. */
    private static Object lyricSettingViewModel(Scope scope) {
        return new app.setting2.LyricSettingViewModel(get(scope, app.setting.InterfaceSetting.class), get(scope, app.setting.PlaySetting.class),
                get(scope, app.setting.AppSetting.class), get(scope, com.github.selbetor.zero.music.logic.volume.MediaVolumeController.class));
    }

    /** The store's search result. */
    private static Object searchResultViewModel(Scope scope) {
        return new com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel(get(scope, app.artist.data.MusicInfoDao.class),
                get(scope, MusicViewModel.class), get(scope, app.store.PlaylistDao.class), get(scope, SavedStateHandle.class));
    }

    /** A playlist's search result. */
    private static Object playlistSearchResultViewModel(Scope scope) {
        return new com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel(get(scope, PlaylistQueryService.class),
                get(scope, app.store.PlaylistDao.class), get(scope, MusicViewModel.class), get(scope, SavedStateHandle.class));
    }

    /** A playlist's page. */
    private static Object playlistDetailViewModel2(Scope scope) {
        return new playlist.PlaylistDetailViewModel2(get(scope, app.playlist2.PlaybackHolder.class), get(scope, PlaylistQueryService.class),
                get(scope, app.store.PlaylistDao.class), get(scope, MusicViewModel.class), get(scope, SavedStateHandle.class));
    }

    /** The batch page of the store: songs, playlists, the batch import. */
    private static Object batchViewModel(Scope scope) {
        return new com.github.selbetor.zero.music.ui.store.batch.BatchViewModel(get(scope, MusicInfoRepository.class),
                get(scope, PlaylistQueryService.class), get(scope, batch.BatchImporter.class), get(scope, SavedStateHandle.class));
    }

    /** The custom-order page of a playlist: the playlists, the app's scope for its writes, the screen's saved state. */
    private static Object playlistDetailViewModel(Scope scope) {
        return new PlaylistDetailViewModel(
                (PlaylistQueryService) scope.get(Reflection.getOrCreateKotlinClass(PlaylistQueryService.class), null, null),
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }

    /** The file picker: its mode and start folder come from the screen's saved state. */
    private static Object filePickerViewModel(Scope scope) {
        return new FilePickerViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }

    /** The update page: the server's content (the update check), its own HTTP client for the download, the context. */
    private static Object updateViewModel(Scope scope) {
        return new UpdateViewModel(
                (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null),
                new OkHttpClient(),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /** The scanner of the music library (FileScanner): the context, the database, the library's settings. */
    private static Object fileScanner(Scope scope) {
        return new MusicRepositoryImpl(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                (LibrarySetting) scope.get(Reflection.getOrCreateKotlinClass(LibrarySetting.class), null, null));
    }

    /** The media volume of the watch, which the crown and the volume dialog change. */
    private static Object mediaVolumeController(Scope scope) {
        return new MediaVolumeControllerImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
