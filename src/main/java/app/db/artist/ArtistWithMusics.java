/*
 * Pairs an Artist with a list of musics; equality and hashing combine both parts.
 */
package app.db.artist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistWithMusics {

    public final Artist artist;

    public final List musics;

    /**
     * Neither argument is checked, yet hashCode dereferences both, so both must be non-null to
     * hash.
     */
    public ArtistWithMusics(Artist artist, List musics) {
        this.artist = artist;
        this.musics = musics;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistWithMusics)) {
            return false;
        }
        ArtistWithMusics artistWithMusics = (ArtistWithMusics) other;
        // Artist equality uses only name and count, so artists differing only in id or play count
        // still match here.
        if (!Intrinsics.areEqual(this.artist, artistWithMusics.artist)) {
            return false;
        }
        return Intrinsics.areEqual(this.musics, artistWithMusics.musics);
    }

    public final int hashCode() {
        return (this.artist.hashCode() * 31) + this.musics.hashCode();
    }

    public final String toString() {
        return "ArtistWithMusics(artist=" + this.artist + ", musics=" + this.musics + ")";
    }
}
