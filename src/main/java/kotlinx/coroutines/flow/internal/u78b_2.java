package kotlinx.coroutines.flow.internal;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.album.PlaylistQueryService;
import app.agreement.ContentRepository;
import app.filepicker.FilePickerViewModel;
import app.update.UpdateViewModel;
import app.repository.MusicRepositoryImpl;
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
            case 3: return mediaVolumeController(single);
            case 23: return playlistDetailViewModel(single);
            case 25: return filePickerViewModel(single);
            case 29: return updateViewModel(single);
            case 30: return fileScanner(single);
            default: throw new IllegalArgumentException("no Koin definition of kind " + kind);
        }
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
