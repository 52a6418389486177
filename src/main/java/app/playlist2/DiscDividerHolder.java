/*
 * Wraps one SongRepository in a final field that is set once at construction.
 */
package app.playlist2;

import androidx.annotation.NonNull;

import app.album.SongRepository;

public final class DiscDividerHolder {

    @NonNull
    public final SongRepository divider;

    public DiscDividerHolder(@NonNull SongRepository divider) {
        this.divider = divider;
    }
}
