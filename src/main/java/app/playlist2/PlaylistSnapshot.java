/*
 * Immutable bundle of a playlist with its music list and cross-reference list, all required
 * non-null, with equality, hashing and string form over all three.
 */
package app.playlist2;

import java.util.List;

import playlist.Playlist;
import kotlin.jvm.internal.Intrinsics;

/**
 * 歌单导出数据
 */
public final class PlaylistSnapshot {
    public final Playlist playlist;
    public final List musics;
    public final List crossRefs;

    /**
     * A null in any argument fails at once. The lists are stored as given, not copied.
     */
    public PlaylistSnapshot(Playlist playlist, List musics, List crossRefs) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(musics, "musics");
        Intrinsics.checkNotNullParameter(crossRefs, "crossRefs");
        this.playlist = playlist;
        this.musics = musics;
        this.crossRefs = crossRefs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSnapshot)) {
            return false;
        }
        PlaylistSnapshot otherData = (PlaylistSnapshot) other;
        if (!Intrinsics.areEqual(this.playlist, otherData.playlist)) {
            return false;
        }
        // List comparisons follow List.equals, so element order counts.
        if (!Intrinsics.areEqual(this.musics, otherData.musics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossRefs, otherData.crossRefs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a playlist hash of 1 and two empty lists (hash 1 each) give 1 * 31 = 31, then
        // (31 + 1) * 31 = 992, plus 1 gives 993.
        int result = this.playlist.hashCode();
        result = result * 31;
        result = (result + this.musics.hashCode()) * 31;
        return this.crossRefs.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PlaylistExportData(playlist=" + this.playlist + ", musics=" + this.musics + ", crossRefs=" + this.crossRefs + ")";
    }
}
