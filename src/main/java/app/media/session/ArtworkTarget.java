/*
 * Glide target that takes a loaded cover bitmap, writes it into a metadata builder it shares with
 * its creator, and pushes the rebuilt metadata to the owning service's media session.
 * onResourceReady casts the service by mode and launches the update on the IO dispatcher within
 * that service's coroutine scope or context. Failed and cleared loads do nothing.
 */
package app.media.session;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the loaded cover bitmap and applies it on the IO dispatcher of the owning service
 * (mode 0: {@link ZeroMediaSessionService}, otherwise {@link ZeroMusicService}).
 */
public final class ArtworkTarget extends CustomTarget<Bitmap> {

    /**
     * Chooses how service is cast in onResourceReady, so it must match the real service type or
     * the cast throws ClassCastException.
     */
    public final int mode;
    public final Service service;
    /**
     * Held by reference, so album art is added next to whatever fields the creator already put in
     * this builder, and those fields appear in every build made here.
     */
    public final MediaMetadataCompat.Builder metadataBuilder;

    public ArtworkTarget(Service service, MediaMetadataCompat.Builder metadataBuilder, int mode) {
        super();
        this.mode = mode;
        this.service = service;
        this.metadataBuilder = metadataBuilder;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        switch (mode) {
            case 0: {
                ZeroMediaSessionService sessionService = (ZeroMediaSessionService) service;
                // The lambda reads mediaSession when the coroutine runs, not when the bitmap
                // arrives, so a session that is gone by then is seen as null and skipped.
                BuildersKt.launch(sessionService.serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, c) -> applyCover(bitmap, sessionService.mediaSession));
                return;
            }
            default: {
                ZeroMusicService musicService = (ZeroMusicService) service;
                BuildersKt.launch(musicService.dispatcherContext, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, c) -> applyCover(bitmap, musicService.mediaSession));
                return;
            }
        }
    }

    /**
     * Failure and clear are no-ops, so any album art put earlier stays in the builder and the
     * session.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // The cover into the metadata, pushed to the session if it still exists (LyricsTask kinds 2
    // and 4, which also hold other parts' bodies).
    private Object applyCover(Bitmap bitmap, MediaSessionCompat session) {
        // The art is kept in the builder even when no session is present, so a later build
        // elsewhere still includes it.
        metadataBuilder.putBitmap("android.media.metadata.ALBUM_ART", bitmap);
        if (session != null) {
            session.setMetadata(metadataBuilder.build());
        }
        // Unit is only the coroutine block's result; nothing here reads it.
        return Unit.INSTANCE;
    }
}
