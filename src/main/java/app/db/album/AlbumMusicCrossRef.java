/*
 * Links one album id to one music id string, compared and hashed by both values.
 */
package app.db.album;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumMusicCrossRef {
    public final long albumId;

    public final String musicId;

    /**
     * musicId must be non-null; albumId is stored as given.
     */
    public AlbumMusicCrossRef(long albumId, String musicId) {
        Intrinsics.checkNotNullParameter(musicId, "musicId");
        this.albumId = albumId;
        this.musicId = musicId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumMusicCrossRef)) {
            return false;
        }
        AlbumMusicCrossRef albumMusicCrossRef = (AlbumMusicCrossRef) other;
        if (this.albumId != albumMusicCrossRef.albumId) {
            return false;
        }
        return Intrinsics.areEqual(this.musicId, albumMusicCrossRef.musicId);
    }

    public final int hashCode() {
        // The long id is folded to an int by xor-ing its high and low halves, then combined with
        // the music id hash, so albumId 5 gives 5 * 31 + musicId.hashCode().
        long id = this.albumId;
        return (((int) (id ^ (id >>> 32))) * 31) + this.musicId.hashCode();
    }

    public final String toString() {
        return "AlbumMusicCrossRef(albumId=" + this.albumId + ", musicId=" + this.musicId + ")";
    }
}
