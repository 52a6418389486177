/*
 * Holds statistics for one music entry: musicId, title, artist and album strings, durationMs and
 * listenedMs, a play count, latestStartedAt and an existsInStore flag. Instances are immutable
 * values compared and hashed on all nine fields, so two stats for the same musicId differ as soon
 * as any count, time or the flag differs.
 */
package app.db.playback;



import kotlin.jvm.internal.Intrinsics;

public final class PlaybackMusicStats {

    public final String musicId;
    public final String title;
    public final String artist;
    public final String album;
    public final long durationMs;
    public final long listenedMs;
    public final int playCount;
    public final long latestStartedAt;
    public final boolean existsInStore;

    /**
     * The four strings must be non-null, which lets hashCode call their hashCode without null
     * checks; the numbers and the flag are stored unchecked.
     */
    public PlaybackMusicStats(String musicId, String title, String artist, String album, long durationMs, long listenedMs, int playCount, long latestStartedAt, boolean existsInStore) {
        Intrinsics.checkNotNullParameter(musicId, "musicId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(album, "album");
        this.musicId = musicId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.listenedMs = listenedMs;
        this.playCount = playCount;
        this.latestStartedAt = latestStartedAt;
        this.existsInStore = existsInStore;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackMusicStats)) {
            return false;
        }
        PlaybackMusicStats playbackMusicStats = (PlaybackMusicStats) other;
        return Intrinsics.areEqual(this.musicId, playbackMusicStats.musicId) && Intrinsics.areEqual(this.title, playbackMusicStats.title) && Intrinsics.areEqual(this.artist, playbackMusicStats.artist) && Intrinsics.areEqual(this.album, playbackMusicStats.album) && this.durationMs == playbackMusicStats.durationMs && this.listenedMs == playbackMusicStats.listenedMs && this.playCount == playbackMusicStats.playCount && this.latestStartedAt == playbackMusicStats.latestStartedAt && this.existsInStore == playbackMusicStats.existsInStore;
    }

    public final int hashCode() {
        // Each step multiplies the running total by 31 before the next field is added, in
        // declaration order; strings contribute String.hashCode.
        int withMusicId = musicId.hashCode() * 31;
        int withTitle = ((withMusicId) + title.hashCode()) * 31;
        int withArtist = ((withTitle) + artist.hashCode()) * 31;
        int withAlbum = ((withArtist) + album.hashCode()) * 31;
        // Each long is folded by xor-ing its high and low 32 bits: durationMs 3 gives 3, while
        // 4294967296 gives 1.
        int withCounts = (((withAlbum + (int) (durationMs ^ durationMs >>> 32)) * 31 + (int) (listenedMs ^ listenedMs >>> 32)) * 31 + playCount) * 31;
        // The flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        return (withCounts + (int) (latestStartedAt ^ latestStartedAt >>> 32)) * 31 + (existsInStore ? 1231 : 1237);
    }

public final String toString() {
// The text form lists all nine fields in declaration order.
StringBuilder builder = new StringBuilder("PlaybackMusicStats(musicId=").append(musicId).append(", title=").append(title).append(", artist=");
builder.append(artist).append(", album=").append(album).append(", durationMs=");
builder.append(durationMs);
builder.append(", listenedMs=").append(listenedMs).append(", playCount=");
return builder.append(playCount).append(", latestStartedAt=").append(latestStartedAt).append(", existsInStore=").append(existsInStore).append(")").toString();
}
}
