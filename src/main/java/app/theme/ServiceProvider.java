package app.theme;

import android.content.Context;

import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.ArtistRepository2;
import app.album.MusicInfoRepository;
import app.album.PlaylistRepository;
import app.album.SongRepository;

import app.database.PlaylistDao;

import app.functions.ThunkFunction;

import app.media.session.DirectPlaybackControllerHolder;

import app.owner.LiveDataProvider;

import app.playback.PlayQueueRepository;
import app.playback.PlaybackManager;
import app.playback.PlayerState;

import app.playlist2.PageSyncer;
import app.playlist2.PlaylistFolderManager;

import app.registry.ScopeRegistry;

import app.runtime.Reflection;

import app.scope.CoroutineScope;

import app.service.AppService;

import app.setting.LibrarySetting;
import app.setting.PlaySetting;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;

/**
 * Supplies one dependency chosen by kind, looked up in the registry's root scope with no qualifier
 * on every invoke.
 */
public final class ServiceProvider implements ThunkFunction {

    /**
     * Fixed at construction, so one instance always yields the same type; 0 to 28 pick a case,
     * anything else falls to the default.
     */
    public final int kind;

    public ServiceProvider(LiveDataProvider provider, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each kind looks up one dependency in the root scope.
        switch (kind) {
            // Several kinds give the same type: Context for 0, 2, 6, 20 and 22; CoroutineScope for
            // 1, 15 and 23; MusicInfoRepository for 3, 8 and 27. Changing one case leaves the
            // others that share its type untouched. ThemeDialog uses kind 0.
            case 0:
                // The held registry object is cast to ScopeRegistry on each call, so a holder of
                // another type throws ClassCastException.
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null);
            case 1:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
            case 2:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null);
            case 3:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null);
            case 4:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlaylistFolderManager.class), null);
            case 5:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(LibrarySetting.class), null);
            case 6:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null);
            case 7:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null);
            case 8:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null);
            case 9:
                // ArtistRepository is also kind 25 and AlbumRepository kind 26; ArtistRepository2
                // at 12 is a different type.
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null);
            case 10:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null);
            case 11:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(SongRepository.class), null);
            case 12:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(ArtistRepository2.class), null);
            case 13:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlaybackManager.class), null);
            case 14:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PageSyncer.class), null);
            case 15:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
            case 16:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlaySetting.class), null);
            case 17:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null);
            // The default branch also returns PlayerState, so any kind outside 0 to 28 behaves
            // like 18.
            case 18:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlayerState.class), null);
            case 19:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null);
            case 20:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null);
            case 21:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(AppService.class), null);
            case 22:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null);
            case 23:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
            case 24:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), null);
            case 25:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null);
            case 26:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null);
            case 27:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null);
            case 28:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null);
            // Negative kinds and kinds above 28 land here.
            default:
                return ((ScopeRegistry) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope.resolve(Reflection.getOrCreateKotlinClass(PlayerState.class), null);
        }
    }

}
