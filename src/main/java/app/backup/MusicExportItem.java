/*
 * Describes one track as it is written into a playlist export, under Gson keys that match the
 * field names. equals and hashCode cover all nine fields in the same order, and toString lists
 * them in that order too. Two items are equal only when every string matches and the duration,
 * size and sortIndex numbers are identical.
 */
package app.backup;

import android.support.v4.media.u52a_2;

import app.util.StringFormatter;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class MusicExportItem {
    /**
     * Companion is an instance of the empty MusicExportItemCompanion class and adds no behaviour.
     */
    public static final MusicExportItemCompanion Companion = new MusicExportItemCompanion();

    /**
     * hashCode calls filePathMd5.hashCode() directly as its seed, which the constructor's non-null
     * check keeps from failing.
     */
    @SerializedName("filePathMd5")
    private final String filePathMd5;
    @SerializedName("filePath")
    private final String filePath;
    @SerializedName("title")
    private final String title;
    @SerializedName("artist")
    private final String artist;
    @SerializedName("album")
    private final String album;
    @SerializedName("duration")
    private final long duration;
    @SerializedName("fileSize")
    private final long fileSize;
    @SerializedName("fileType")
    private final String fileType;
    @SerializedName("sortIndex")
    private final int sortIndex;

    /**
     * Every string argument, album and artist included, goes through Intrinsics.ԫ with its own name.
     * The three numbers are stored as given, negative values included.
     */
    public MusicExportItem(String filePathMd5, String filePath, String title, String artist, String album, long duration, long fileSize, String fileType, int sortIndex) {
        Intrinsics.checkNotNullParameter(filePathMd5, "filePathMd5");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Arguments are stored unchanged. The parameter order puts artist before album, matching
        // the field order.
        this.filePathMd5 = filePathMd5;
        this.filePath = filePath;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.sortIndex = sortIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicExportItem)) {
            return false;
        }
        MusicExportItem musicExportItem = (MusicExportItem) other;
        if (!Intrinsics.areEqual(this.filePathMd5, musicExportItem.filePathMd5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, musicExportItem.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, musicExportItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, musicExportItem.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, musicExportItem.album)) {
            return false;
        }
        // The two longs and the final int are compared by value only after all strings have
        // matched. The first mismatch returns false without checking later fields.
        if (this.duration != musicExportItem.duration) {
            return false;
        }
        if (this.fileSize != musicExportItem.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, musicExportItem.fileType)) {
            return false;
        }
        return this.sortIndex == musicExportItem.sortIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is folded field by field in declaration order. It is seeded with
        // filePathMd5.hashCode() * 31, and each running value is passed with multiplier 31 to
        // StringFormatter.combineHash.
        int hash = StringFormatter.combineHash(this.title, StringFormatter.combineHash(this.filePath, this.filePathMd5.hashCode() * 31, 31), 31);
        // Each long is reduced to an int as (int)(v ^ (v >>> 32)), which mixes the high and low
        // halves. A duration of 4294967297 (2^32 + 1) gives 1 ^ 1 in the low bits and so
        // contributes 0, the same as a duration of 0.
        int hash2 = StringFormatter.combineHash(this.fileType, ((((StringFormatter.combineHash(this.album, StringFormatter.combineHash(this.artist, hash, 31), 31) + ((int) (this.duration ^ (this.duration >>> 32)))) * 31) + ((int) (this.fileSize ^ (this.fileSize >>> 32)))) * 31), 31);
        // sortIndex is added last without a further multiply, so two items that differ only by 1
        // in sortIndex have hashes that differ by exactly 1 in int arithmetic.
        return hash2 + this.sortIndex;
    }

    @Override
    public final String toString() {
        String str = this.filePathMd5;
        String str2 = this.filePath;
        String str3 = this.title;
        String str4 = this.artist;
        String str5 = this.album;
        long j = this.duration;
        long j2 = this.fileSize;
        String str6 = this.fileType;
        int sortIndex = this.sortIndex;
        StringBuilder builder = new StringBuilder("MusicExportItem(filePathMd5=").append(str).append(", filePath=").append(str2).append(", title=");
        // The builder, the title value, the artist label, the artist value and the album label go
        // to u52a_2.ކ in that order, before the album value itself is appended below.
        u52a_2.ކ(builder, str3, ", artist=", str4, ", album=");
        builder.append(str5);
        builder.append(", duration=");
        builder.append(j);
        builder.append(", fileSize=").append(j2).append(", fileType=");
        builder.append(str6);
        builder.append(", sortIndex=");
        builder.append(sortIndex);
        builder.append(")");
        return builder.toString();
    }
}
