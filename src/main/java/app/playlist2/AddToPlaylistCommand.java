/*
 * A RangeUtils subtype that carries one non-null Playlist and nothing else. Equality and hashing
 * depend wholly on that playlist. Two commands built from equal playlists are therefore equal and
 * collapse to one entry in a set or map.
 */
package app.playlist2;

import androidx.annotation.NonNull;

import playlist.Playlist;
import app.command.RangeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistCommand extends RangeUtils {

    @NonNull
    public final Playlist playlist;

    public AddToPlaylistCommand(@NonNull Playlist playlist) {
        // Null is rejected here, which is why hashCode can call playlist.hashCode without a guard.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddToPlaylistCommand)) {
            return false;
        }
        AddToPlaylistCommand addToPlaylistCommand = (AddToPlaylistCommand) other;
        return Intrinsics.areEqual(playlist, addToPlaylistCommand.playlist);
    }

    public int hashCode() {
        return playlist.hashCode();
    }

    public String toString() {
        return "AddToPlaylist(playlist=" + this.playlist + ")";
    }
}
