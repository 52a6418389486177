/*
 * An immutable snapshot of one playback session: the non-null track, the wall-clock start and end
 * times, the milliseconds listened, three playback positions, a completion flag and an optional
 * playlist. Equality compares all nine fields. Hashing folds the same fields, but it takes the
 * music part from musicInfo.filePathMd5 alone. No field can change after construction, so an
 * instance can safely be a map key for as long as its MusicInfo and Playlist do not change.
 */
package app.playback3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MusicInfo;
import playlist.Playlist;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single playback session snapshot.
 */
public final class PlaybackRecord {

    @NonNull
    public final MusicInfo musicInfo;
    /**
     * The constructor stores startedAt and endedAt as given and does not check their order or how
     * they relate to listenedMs.
     */
    public final long startedAt;
    public final long endedAt;
    public final long listenedMs;
    public final long startPositionMs;
    public final long endPositionMs;
    public final long maxPositionMs;
    public final boolean completed;
    /**
     * This may be null; equals compares it with a null-aware check and hashCode maps null to 0.
     */
    @Nullable
    public final Playlist currentPlaylist;

    public PlaybackRecord(@NonNull MusicInfo musicInfo, long startedAt, long endedAt, long listenedMs, long startPositionMs, long endPositionMs, long maxPositionMs, boolean completed, @Nullable Playlist currentPlaylist) {
        // This throws if musicInfo is null; every other argument accepts any value, including zero
        // or negative durations.
        Intrinsics.checkNotNullParameter(musicInfo, "musicInfo");
        this.musicInfo = musicInfo;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.listenedMs = listenedMs;
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
        this.maxPositionMs = maxPositionMs;
        this.completed = completed;
        this.currentPlaylist = currentPlaylist;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackRecord)) {
            return false;
        }
        PlaybackRecord playbackRecord = (PlaybackRecord) other;
        // All nine fields take part. The two references go through the null-aware
        // Intrinsics.areEqual, and the longs and the boolean compare by value.
        return Intrinsics.areEqual(this.musicInfo, playbackRecord.musicInfo) && this.startedAt == playbackRecord.startedAt && this.endedAt == playbackRecord.endedAt && this.listenedMs == playbackRecord.listenedMs && this.startPositionMs == playbackRecord.startPositionMs && this.endPositionMs == playbackRecord.endPositionMs && this.maxPositionMs == playbackRecord.maxPositionMs && this.completed == playbackRecord.completed && Intrinsics.areEqual(this.currentPlaylist, playbackRecord.currentPlaylist);
    }

    public int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order, so filePathMd5 must
        // be non-null. For example, with every long 0, completed false and no playlist, the result
        // is md5Hash*31^8 + 1237*31, wrapping on int overflow.
        return ((((((((this.musicInfo.filePathMd5.hashCode() * 31 + Long.hashCode(this.startedAt)) * 31 + Long.hashCode(this.endedAt)) * 31 + Long.hashCode(this.listenedMs)) * 31 + Long.hashCode(this.startPositionMs)) * 31 + Long.hashCode(this.endPositionMs)) * 31 + Long.hashCode(this.maxPositionMs)) * 31 + Boolean.hashCode(this.completed)) * 31) + (this.currentPlaylist == null ? 0 : this.currentPlaylist.hashCode());
    }

    @NonNull
    public String toString() {
        // The output is labelled PlaybackRecordInput and lists every field in declaration order;
        // musicInfo and currentPlaylist print through their own toString.
        return "PlaybackRecordInput(musicInfo=" + this.musicInfo + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", listenedMs=" + this.listenedMs + ", startPositionMs=" + this.startPositionMs + ", endPositionMs=" + this.endPositionMs + ", maxPositionMs=" + this.maxPositionMs + ", completed=" + this.completed + ", currentPlaylist=" + this.currentPlaylist + ")";
    }
}
