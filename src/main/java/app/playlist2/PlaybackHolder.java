package app.playlist2;

import androidx.annotation.NonNull;

import app.album.PlaylistRepository;

/**
 * Plain holder without equals or hashCode, so it compares by identity.
 */
public final class PlaybackHolder {

    @NonNull
    public final PlaylistRepository value;

    public PlaybackHolder(@NonNull PlaylistRepository value) {
        this.value = value;
    }
}
