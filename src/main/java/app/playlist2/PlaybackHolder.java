/*
 * Wraps one PlaylistQueryService in a final field that is set once at construction.
 */
package app.playlist2;

import androidx.annotation.NonNull;

import app.album.PlaylistQueryService;

public final class PlaybackHolder {

    @NonNull
    public final PlaylistQueryService value;

    public PlaybackHolder(@NonNull PlaylistQueryService value) {
        this.value = value;
    }
}
