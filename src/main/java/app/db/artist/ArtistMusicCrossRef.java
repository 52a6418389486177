/*
 * Links one artist id to one music id string, compared and hashed by both.
 */
package app.db.artist;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistMusicCrossRef {
    public final long artistId;

    public final String musicId;

    /**
     * musicId must be non-null; artistId is taken as given.
     */
    public ArtistMusicCrossRef(long artistId, String musicId) {
        Intrinsics.checkNotNullParameter(musicId, "musicId");
        this.artistId = artistId;
        this.musicId = musicId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistMusicCrossRef)) {
            return false;
        }
        ArtistMusicCrossRef artistMusicCrossRef = (ArtistMusicCrossRef) other;
        if (this.artistId != artistMusicCrossRef.artistId) {
            return false;
        }
        return Intrinsics.areEqual(this.musicId, artistMusicCrossRef.musicId);
    }

    public final int hashCode() {
        // Folding the long: artistId 4294967297 has high half 1 and low half 1, so the xor gives 0
        // and the hash is just musicId.hashCode().
        long id = this.artistId;
        return (((int) (id ^ (id >>> 32))) * 31) + this.musicId.hashCode();
    }

    public final String toString() {
        return "ArtistMusicCrossRef(artistId=" + this.artistId + ", musicId=" + this.musicId + ")";
    }
}
