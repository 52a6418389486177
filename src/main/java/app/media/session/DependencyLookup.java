package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;

import data.LibraryDao;
import data.PlaylistDao;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.setting.PlaySetting;

/**
 * Lazily resolves the injected dependency selected by {@code index} for the media session service.
 */
public final class DependencyLookup implements u6c3.u37f_2 {

    public final int index;
    public final ZeroMediaSessionService service;

    public DependencyLookup(ZeroMediaSessionService zeromediasessionservice, int i) {
        this.index = i;
        this.service = zeromediasessionservice;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 5 pick a fixed type. Any other value, including negatives, resolves
        // DirectPlaybackControllerHolder. Each call performs a fresh lookup and nothing is cached
        // here.
        switch (index) {
            case 0:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(PlaySetting.class), null);
            case 1:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(PlayerState.class), null);
            case 2:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(PlayQueueRepository.class), null);
            case 3:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(LibraryDao.class), null);
            case 4:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(PlaylistDao.class), null);
            case 5:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(MediaSessionOwnerTracker.class), null);
            default:
                return com.bumptech.glide.u560_2.ނ(service).Ԫ(uf51.u78a_2.Ϳ(DirectPlaybackControllerHolder.class), null);
        }
    }
}
