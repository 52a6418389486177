package app.media.session;

import android.content.Context;

import com.bumptech.glide.u560_2;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.service.ZeroMusicService;

import app.album.MusicInfoRepository;
import app.data.PlaylistDao;
import app.data.PlaylistDatabase;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.playback3.Playlist;
import app.playback4.SortStateHolder;
import app.setting.EqualizerSetting;
import app.setting.LibrarySetting;
import app.setting.PlaySetting;
import app.setting.StoreSetting;
import app.setting.TimerSetting;

import functions.ThunkFunction;

import reflection.KClassLookup;

/**
 * Lazy lookup of one service dependency, chosen by variant, through the container reached from the
 * service. Each invoke performs a new lookup. This class keeps no cached result.
 */
public final class ServiceDependencyProvider implements ThunkFunction {
    public final int variant;
    public final ZeroMusicService service;

    public ServiceDependencyProvider(ZeroMusicService zeroMusicService, int i) {
        this.variant = i;
        this.service = zeroMusicService;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ZeroMusicService zeroMusicService = this.service;
        // Variants 0 to 14 each map to one type. Any other value, including negatives, resolves
        // LibrarySetting, so an out-of-range variant still returns a value instead of failing.
        switch (i) {
            case 0:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(MediaSessionOwnerTracker.class), null);
            case 1:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(DirectPlaybackControllerHolder.class), null);
            case 2:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(MediaVolumeController.class), null);
            case 3:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(Playlist.class), null);
            case 4:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(PlayerState.class), null);
            case 5:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(PlayQueueRepository.class), null);
            case 6:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(Context.class), null);
            case 7:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(PlaylistDatabase.class), null);
            case 8:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(PlaylistDao.class), null);
            case 9:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(EqualizerSetting.class), null);
            case 10:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(StoreSetting.class), null);
            case 11:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(TimerSetting.class), null);
            case 12:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(MusicInfoRepository.class), null);
            case 13:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(SortStateHolder.class), null);
            case 14:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(PlaySetting.class), null);
            default:
                return u560_2.ނ(zeroMusicService).Ԫ(KClassLookup.of(LibrarySetting.class), null);
        }
    }
}
