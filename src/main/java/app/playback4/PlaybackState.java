/*
 * Immutable playback snapshot: whether it is playing, the current track (which may be null), the
 * position and the duration. Equality compares all four fields.
 */
package app.playback4;

import app.model.MusicInfo;

import kotlin.jvm.internal.Intrinsics;
public final class PlaybackState {
    public final boolean isPlaying;
    public final MusicInfo currentMusic;
    public final long position;
    public final long duration;

    public PlaybackState(boolean isPlaying, MusicInfo currentMusic, long position, long duration) {
        this.isPlaying = isPlaying;
        this.currentMusic = currentMusic;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackState)) return false;
        PlaybackState state = (PlaybackState) other;
        if (isPlaying != state.isPlaying) return false;
        if (!Intrinsics.areEqual(currentMusic, state.currentMusic)) return false;
        if (position != state.position) return false;
        return duration == state.duration;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values. The track's filePathMd5 hash is added without
        // a further multiply, and each long is folded as Long.hashCode does. Example: playing, no
        // track, position 0, duration 0 gives 1231*31 = 38161, then 38161*31 = 1182991, then
        // 1182991*31 = 36672721.
        int result = (isPlaying ? 1231 : 1237) * 31;
        result += (currentMusic == null ? 0 : currentMusic.filePathMd5.hashCode());
        result = result * 31 + (int) (position ^ (position >>> 32));
        result = result * 31 + (int) (duration ^ (duration >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "PlaybackState(isPlaying=" + isPlaying + ", currentMusic=" + currentMusic +
                ", position=" + position + ", duration=" + duration + ")";
    }
}
