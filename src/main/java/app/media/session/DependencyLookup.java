/*
 * Provider for the media session service that, on each invoke, fetches one type from the service's
 * Koin scope, chosen by the index fixed at construction. Every call repeats the scope lookup, and
 * whether the same object comes back depends on the Koin definition, not on this class.
 */
package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;

import lyricmodel.LyricViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.store.PlaylistDao;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.setting.PlaySetting;

/**
 * Lazily resolves the injected dependency selected by {@code index} for the media session service.
 */
public final class DependencyLookup implements Function0<Object> {

    /**
     * 0 PlaySetting, 1 PlayerState, 2 PlayQueueRepository, 3 LyricViewModel, 4 PlaylistDao, 5
     * MediaSessionOwnerTracker; any other value, negatives included, falls to
     * DirectPlaybackControllerHolder.
     */
    public final int index;
    public final ZeroMediaSessionService service;

    public DependencyLookup(ZeroMediaSessionService zeromediasessionservice, int i) {
        this.index = i;
        this.service = zeromediasessionservice;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // No qualifier and no parameters are passed, so the unqualified definition of each
                // class is resolved.
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(PlaySetting.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(LyricViewModel.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(MediaSessionOwnerTracker.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(service).get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
        }
    }
}
