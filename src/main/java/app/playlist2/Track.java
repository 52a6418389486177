/*
 * A PlaylistItem that wraps one non-null MusicInfo. equals delegates to MusicInfo.equals, but
 * hashCode uses only music.filePathMd5. That field must therefore be non-null before a Track goes
 * into a hash-based collection.
 */
package app.playlist2;

import androidx.annotation.NonNull;

import app.model.MusicInfo;

import kotlin.jvm.internal.Intrinsics;

public final class Track extends PlaylistItem {

    @NonNull
    public final MusicInfo music;

    public Track(@NonNull MusicInfo music) {
        // This rejects null up front, so later field access on music needs no guard.
        Intrinsics.checkNotNullParameter(music, "music");
        this.music = music;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Track)) {
            return false;
        }
        Track track = (Track) other;
        return Intrinsics.areEqual(music, track.music);
    }

    public int hashCode() {
        return music.filePathMd5.hashCode();
    }

    public String toString() {
        return "Track(music=" + this.music + ")";
    }
}
