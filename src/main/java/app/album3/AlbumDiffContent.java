/*
 * Holds one album row's display data as an immutable value with field-by-field equality. Two
 * instances built from the same name, artist, path, initial, duration, track count, play count and
 * album id compare equal and hash alike.
 */
package app.album3;

import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;
public final class AlbumDiffContent {
    public final String artist;
    public final long albumId;
    public final int count;
    public final long duration;
    public final String initial;
    public final String musicPath;
    public final String name;
    public final int playCount;

    /**
     * The four strings must be non-null, and a null one throws before any field is set. Numbers
     * are taken as given, with no range check.
     */
    public AlbumDiffContent(String name, String artist, String musicPath, String initial, long duration, int count, int playCount, long albumId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(musicPath, "musicPath");
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.name = name;
        this.artist = artist;
        this.musicPath = musicPath;
        this.initial = initial;
        this.duration = duration;
        this.count = count;
        this.playCount = playCount;
        this.albumId = albumId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumDiffContent)) {
            return false;
        }
        AlbumDiffContent albumDiffContent = (AlbumDiffContent) obj;
        // Any single differing field makes the result false. Strings use null-safe equality, and
        // primitives use direct comparison.
        if (!Intrinsics.areEqual(this.name, albumDiffContent.name) || !Intrinsics.areEqual(this.artist, albumDiffContent.artist) || !Intrinsics.areEqual(this.musicPath, albumDiffContent.musicPath) || !Intrinsics.areEqual(this.initial, albumDiffContent.initial) || this.duration != albumDiffContent.duration || this.count != albumDiffContent.count || this.playCount != albumDiffContent.playCount || this.albumId != albumDiffContent.albumId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds name, artist, musicPath and initial into a running hash through the helper,
        // passing 31 each time. The remaining fields are then mixed in below in declaration order.
        int hash = StringFormatter.combineHash(this.initial, StringFormatter.combineHash(this.musicPath, StringFormatter.combineHash(this.artist, this.name.hashCode() * 31, 31), 31), 31);
        long j = this.duration;
        // Longs are folded to an int by XOR of their high and low halves. For example, a duration
        // of 0x1_0000_0002 gives 1 ^ 2 = 3.
        int combined = (((hash + ((int) (j ^ (j >>> 32)))) * 31 + this.count) * 31 + this.playCount) * 31;
        long id = this.albumId;
        return combined + ((int) (id ^ (id >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AlbumDiffContent(name=").append(this.name).append(", artist=").append(this.artist).append(", musicPath=");
        android.support.v4.media.u52a_2.ކ(sb, this.musicPath, ", initial=", this.initial, ", duration=");
        sb.append(this.duration);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", playCount=");
        sb.append(this.playCount);
        sb.append(", id=");
        return android.support.v4.media.u52a_2.ހ(sb, this.albumId, ")");
    }
}
