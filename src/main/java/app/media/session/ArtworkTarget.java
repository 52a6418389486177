package app.media.session;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;

import cover.CoverApplyTask;

/**
 * Receives the loaded cover bitmap and applies it on the IO dispatcher of the owning service
 * (mode 0: {@link ZeroMediaSessionService}, otherwise {@link ZeroMusicService}).
 */
public final class ArtworkTarget extends ueac.u528_2 {

    public final int mode;
    public final Service service;
    public final android.support.v4.media.u52c_2 metadataBuilder;

    public ArtworkTarget(Service service, android.support.v4.media.u52c_2 metadataBuilder, int mode) {
        super();
        this.mode = mode;
        this.service = service;
        this.metadataBuilder = metadataBuilder;
    }

    @Override
    public final void Ԩ(Object obj) {
        // The success value must be a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        switch (mode) {
            case 0: {
                ZeroMediaSessionService sessionService = (ZeroMediaSessionService) service;
                // The builder is handed to the apply task, which runs in the service scope and not
                // on this callback's thread.
                u631.u792_2.ރ(sessionService.serviceScope, u167.u52e_2.ހ,
                        new CoverApplyTask(metadataBuilder, bitmap, sessionService, null, 2), 2);
                return;
            }
            default: {
                ZeroMusicService musicService = (ZeroMusicService) service;
                u631.u792_2.ރ(musicService.serviceScope, u167.u52e_2.ހ,
                        new CoverApplyTask(metadataBuilder, bitmap, musicService, null, 4), 2);
                return;
            }
        }
    }

    /**
     * Both drawable callbacks do nothing, so a failed or cleared load leaves the metadata without
     * new artwork.
     */
    @Override
    public final void ԫ(Drawable drawable) {
    }

    @Override
    public final void ՠ(Drawable drawable) {
    }
}
