/*
 * Holds one playback record as an immutable value: the musicFilePathMd5 string, title, artist and
 * album snapshots with a duration, an optional playlist id and title, start and end times, a
 * dateKey, listened time, start, end and max positions, and the counted and completed flags.
 * Beyond the constructor checks it only offers field-by-field equality, hashing and a text form.
 * Only the two playlist fields may be null.
 */
package app.db.playback;



import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRecord {
    public final String musicFilePathMd5;
    public final String titleSnapshot;
    public final String artistSnapshot;
    public final String albumSnapshot;
    public final long durationMsSnapshot;
    /**
     * A boxed Long so it can be null; equals compares it by value through Intrinsics.areEqual
     * rather than by reference.
     */
    public final Long playlistId;
    public final String playlistTitleSnapshot;
    public final long startedAt;
    public final long endedAt;
    /**
     * Stored as given; nothing here derives it from startedAt or endedAt.
     */
    public final long dateKey;
    public final long listenedMs;
    public final long startPositionMs;
    public final long endPositionMs;
    public final long maxPositionMs;
    /**
     * counted and completed are independent flags, and the constructor accepts any combination of
     * them.
     */
    public final boolean counted;
    public final boolean completed;

    /**
     * musicFilePathMd5 and the three snapshot strings must be non-null or Intrinsics throws;
     * playlistId and playlistTitleSnapshot are not checked and may be null, which equals, hashCode
     * and toString all tolerate.
     */
    public PlaybackRecord(
            String musicFilePathMd5,
            String titleSnapshot,
            String artistSnapshot,
            String albumSnapshot,
            long durationMsSnapshot,
            Long playlistId,
            String playlistTitleSnapshot,
            long startedAt,
            long endedAt,
            long dateKey,
            long listenedMs,
            long startPositionMs,
            long endPositionMs,
            long maxPositionMs,
            boolean counted,
            boolean completed
    ) {
        Intrinsics.checkNotNullParameter(musicFilePathMd5, "musicFilePathMd5");
        Intrinsics.checkNotNullParameter(titleSnapshot, "titleSnapshot");
        Intrinsics.checkNotNullParameter(artistSnapshot, "artistSnapshot");
        Intrinsics.checkNotNullParameter(albumSnapshot, "albumSnapshot");
        this.musicFilePathMd5 = musicFilePathMd5;
        this.titleSnapshot = titleSnapshot;
        this.artistSnapshot = artistSnapshot;
        this.albumSnapshot = albumSnapshot;
        this.durationMsSnapshot = durationMsSnapshot;
        this.playlistId = playlistId;
        this.playlistTitleSnapshot = playlistTitleSnapshot;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.dateKey = dateKey;
        this.listenedMs = listenedMs;
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
        this.maxPositionMs = maxPositionMs;
        this.counted = counted;
        this.completed = completed;
    }

    public final boolean equals(Object other) {
        // Identity short-circuits to true and any other type gives false; otherwise all sixteen
        // fields must match, with the two playlist fields equal when both are null.
        if (this != other) {
            if (other instanceof PlaybackRecord) {
                PlaybackRecord playbackRecord = (PlaybackRecord) other;
                return Intrinsics.areEqual(this.musicFilePathMd5, playbackRecord.musicFilePathMd5) && Intrinsics.areEqual(this.titleSnapshot, playbackRecord.titleSnapshot) && Intrinsics.areEqual(this.artistSnapshot, playbackRecord.artistSnapshot) && Intrinsics.areEqual(this.albumSnapshot, playbackRecord.albumSnapshot) && this.durationMsSnapshot == playbackRecord.durationMsSnapshot && Intrinsics.areEqual(this.playlistId, playbackRecord.playlistId) && Intrinsics.areEqual(this.playlistTitleSnapshot, playbackRecord.playlistTitleSnapshot) && this.startedAt == playbackRecord.startedAt && this.endedAt == playbackRecord.endedAt && this.dateKey == playbackRecord.dateKey && this.listenedMs == playbackRecord.listenedMs && this.startPositionMs == playbackRecord.startPositionMs && this.endPositionMs == playbackRecord.endPositionMs && this.maxPositionMs == playbackRecord.maxPositionMs && this.counted == playbackRecord.counted && this.completed == playbackRecord.completed;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // the record id is always 0 and enters the hash first
        int withPath = (((int) 0L * 31) + this.musicFilePathMd5.hashCode()) * 31;
        int withTitle = ((withPath) + this.titleSnapshot.hashCode()) * 31;
        int withArtist = ((withTitle) + this.artistSnapshot.hashCode()) * 31;
        int withAlbum = ((withArtist) + this.albumSnapshot.hashCode()) * 31;
        // A null playlistId and playlistId 0 both add 0 here, so such records hash alike while
        // equals still tells them apart.
        int withPlaylistId = ((withAlbum + (int) (this.durationMsSnapshot ^ this.durationMsSnapshot >>> 32)) * 31 + (this.playlistId == null ? 0 : this.playlistId.hashCode())) * 31;
        int withPlaylistTitle = (withPlaylistId + (this.playlistTitleSnapshot != null ? this.playlistTitleSnapshot.hashCode() : 0)) * 31;
        // The remaining longs follow in field order, each folded by xor-ing its high and low
        // halves, so startedAt 4294967297 folds to 0; counted and completed then add 1231 for true
        // or 1237 for false.
        return ((((((((withPlaylistTitle + (int) (this.startedAt ^ this.startedAt >>> 32)) * 31 + (int) (this.endedAt ^ this.endedAt >>> 32)) * 31
                + (int) (this.dateKey ^ this.dateKey >>> 32)) * 31 + (int) (this.listenedMs ^ this.listenedMs >>> 32)) * 31
                + (int) (this.startPositionMs ^ this.startPositionMs >>> 32)) * 31 + (int) (this.endPositionMs ^ this.endPositionMs >>> 32)) * 31
                + (int) (this.maxPositionMs ^ this.maxPositionMs >>> 32)) * 31 + (this.counted ? 1231 : 1237)) * 31 + (this.completed ? 1231 : 1237);
    }

    public final String toString() {
        // The text opens with a literal id=0, since the class has no id field, then lists the
        // sixteen fields in declaration order, with null playlist values printed as null.
        StringBuilder builder = new StringBuilder("PlaybackRecord(id=0, musicFilePathMd5=").append(musicFilePathMd5).append(", titleSnapshot=").append(titleSnapshot).append(", artistSnapshot=");
        builder.append(artistSnapshot).append(", albumSnapshot=").append(albumSnapshot).append(", durationMsSnapshot=");
        builder.append(durationMsSnapshot);
        builder.append(", playlistId=");
        builder.append(playlistId);
        builder.append(", playlistTitleSnapshot=");
        builder.append(playlistTitleSnapshot);
        builder.append(", startedAt=");
        builder.append(startedAt);
        builder.append(", endedAt=").append(endedAt).append(", dateKey=");
        builder.append(dateKey);
        builder.append(", listenedMs=").append(listenedMs).append(", startPositionMs=");
        builder.append(startPositionMs);
        builder.append(", endPositionMs=").append(endPositionMs).append(", maxPositionMs=");
        return builder.append(maxPositionMs).append(", counted=").append(counted).append(", completed=").append(completed).append(")").toString();
    }
}
