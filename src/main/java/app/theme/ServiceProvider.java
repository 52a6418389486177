/*
 * Resolves one dependency from Koin's root scope, picked by the integer kind fixed at
 * construction, and hands it out through invoke so the object can act as a Function0 supplier.
 * Each call repeats the lookup with no caching, so callers such as ThemeDialog wrap it in a Lazy
 * to resolve once. No qualifier and no parameters are passed, so the unqualified definition of
 * each type is returned, and a type with no definition makes Koin's get throw.
 */
package app.theme;

import android.content.Context;

import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.ArtistRepository2;
import app.album.MusicInfoRepository;
import app.album.PlaylistQueryService;
import app.album.SongRepository;

import app.store.PlaylistDao;

import kotlin.jvm.functions.Function0;

import app.media.session.DirectPlaybackControllerHolder;

import app.owner.LiveDataProvider;

import app.playback.PlayQueueRepository;
import app.playback.PlayerState;

import app.playlist2.PageSyncer;
import app.playlist2.PlaylistFolderManager;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import haptics.VibratorHelper;

import app.setting.EqualizerSetting;
import app.setting.LibrarySetting;
import app.setting.PlaySetting;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;

public final class ServiceProvider implements Function0 {

    /**
     * Kinds 0 to 28 have their own case; any other value, negatives included, falls to the
     * PlayerState default.
     */
    public final int kind;

    /**
     * Kind is fixed here, so one instance always resolves the same type.
     */
    public ServiceProvider(LiveDataProvider provider, int kind) {
        this.kind = kind;
    }

    /**
     * The result is typed Object, so the caller casts it to the type its kind resolves, as
     * ThemeDialog does with Context for kind 0.
     */
    @Override
    public final Object invoke() {
        // Each kind looks up one dependency in the root scope.
        switch (kind) {
            // Kinds 0, 2, 6, 20 and 22 all resolve Context, so any of them gives the same lookup.
            case 0:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Kinds 1, 15 and 23 all resolve CoroutineScope; with no qualifier, all three receive
            // whatever scope is defined without one.
            case 1:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            case 2:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Kinds 3, 8 and 27 all resolve MusicInfoRepository.
            case 3:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
            case 4:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlaylistFolderManager.class), null, null);
            case 5:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LibrarySetting.class), null, null);
            case 6:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Kind 7 is the only kind that resolves PlaylistDao.
            case 7:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null);
            case 8:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
            // Kinds 9 and 25 resolve ArtistRepository and kinds 10 and 26 resolve AlbumRepository;
            // ArtistRepository2 at kind 12 is a separate type with its own definition.
            case 9:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null);
            case 10:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null);
            case 11:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SongRepository.class), null, null);
            case 12:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ArtistRepository2.class), null, null);
            case 13:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EqualizerSetting.class), null, null);
            case 14:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PageSyncer.class), null, null);
            case 15:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            case 16:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlaySetting.class), null, null);
            case 17:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null, null);
            // Kind 18 and the default both resolve PlayerState, so kind 29 or kind -1, for
            // example, gives the same lookup as 18.
            case 18:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            case 19:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
            case 20:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 21:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VibratorHelper.class), null, null);
            case 22:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 23:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            case 24:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlaylistQueryService.class), null, null);
            case 25:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null);
            case 26:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null);
            case 27:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
            // Kind 28 is the highest explicit case; a new kind needs its own case above default,
            // or it resolves PlayerState.
            case 28:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
            default:
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
        }
    }

}
