/*
 * Resolves one service-scoped dependency on demand. Each instance holds a music service and a
 * selector, and calling invoke looks up the matching type in the Koin scope attached to that
 * service. Because the class is a Kotlin Function0, an instance can be handed to anything that
 * expects a lazy supplier. The scope lookup runs each time invoke is called, not at construction.
 */
package app.media.session;

import android.content.Context;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.service.ZeroMusicService;

import app.album.MusicInfoRepository;
import app.artist.data.PlaylistDao;
import com.github.selbetor.zero.music.core.logic.database.AppDatabase;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.playback3.PlaybackMarker;
import app.playback4.SortStateHolder;
import app.setting.EqualizerSetting;
import app.setting.LibrarySetting;
import app.setting.PlaySetting;
import app.setting.StoreSetting;
import app.setting.TimerSetting;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

/**
 * One class covers sixteen lookups, fifteen numbered cases plus the default. The selector passed
 * at construction, not a subclass, decides which type is fetched.
 */
public final class ServiceDependencyProvider implements Function0<Object> {
    /**
     * Picks the looked-up type. Values 0 through 14 map to their own cases, and every other value,
     * including negatives, falls through to the LibrarySetting lookup.
     */
    public final int variant;
    /**
     * Owner of the Koin scope; the scope is fetched from it again on every invoke call.
     */
    public final ZeroMusicService service;

    public ServiceDependencyProvider(ZeroMusicService zeroMusicService, int i) {
        this.variant = i;
        this.service = zeroMusicService;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ZeroMusicService zeroMusicService = this.service;
        // Each branch passes null for both the qualifier and the parameters, so only the
        // unqualified definition of each type is requested.
        switch (i) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(MediaSessionOwnerTracker.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(PlaybackMarker.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
            case 6:
                // Context is requested from the scope like any other dependency, instead of using
                // the service itself as the context.
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 7:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
            case 8:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null);
            case 9:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(EqualizerSetting.class), null, null);
            case 10:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(StoreSetting.class), null, null);
            case 11:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(TimerSetting.class), null, null);
            case 12:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
            case 13:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(SortStateHolder.class), null, null);
            case 14:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(PlaySetting.class), null, null);
            // Covers 15 and any value outside 0 to 14, so no selector value leaves invoke without
            // a branch.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(zeroMusicService).get(Reflection.getOrCreateKotlinClass(LibrarySetting.class), null, null);
        }
    }
}
