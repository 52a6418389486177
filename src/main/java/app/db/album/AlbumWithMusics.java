/*
 * Pairs an Album with a list of musics, comparing and hashing both parts.
 */
package app.db.album;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumWithMusics {

    public final Album album;

    public final List musics;

    /**
     * Neither argument is checked, yet hashCode dereferences both, so both must be non-null to
     * hash.
     */
    public AlbumWithMusics(Album album, List musics) {
        this.album = album;
        this.musics = musics;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumWithMusics)) {
            return false;
        }
        AlbumWithMusics albumWithMusics = (AlbumWithMusics) other;
        // Album equality uses only name and count, so albums differing only in artist or id still
        // match here.
        if (!Intrinsics.areEqual(this.album, albumWithMusics.album)) {
            return false;
        }
        return Intrinsics.areEqual(this.musics, albumWithMusics.musics);
    }

    public final int hashCode() {
        return (this.album.hashCode() * 31) + this.musics.hashCode();
    }

    public final String toString() {
        return "AlbumWithMusics(album=" + this.album + ", musics=" + this.musics + ")";
    }
}
