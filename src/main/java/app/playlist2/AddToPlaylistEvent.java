/*
 * A MusicListEvent that carries one non-null Playlist. Equality and hashing delegate entirely to
 * that playlist, so two events for equal playlists are interchangeable in sets, maps or
 * deduplication checks. toString prints AddToPlaylist followed by the playlist.
 */
package app.playlist2;

import androidx.annotation.NonNull;

import playlist.Playlist;
import app.event.MusicListEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistEvent extends MusicListEvent {

    @NonNull
    public final Playlist playlist;

    public AddToPlaylistEvent(@NonNull Playlist playlist) {
        // Null is rejected at construction, so hashCode never needs a null check.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddToPlaylistEvent)) {
            return false;
        }
        AddToPlaylistEvent addToPlaylist = (AddToPlaylistEvent) other;
        return Intrinsics.areEqual(playlist, addToPlaylist.playlist);
    }

    public int hashCode() {
        return playlist.hashCode();
    }

    public String toString() {
        return "AddToPlaylist(playlist=" + this.playlist + ")";
    }
}
