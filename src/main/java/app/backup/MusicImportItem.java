/*
 * Holds one track record with the same nine fields, equality, hashing and text form as
 * MusicExportItem, but without Gson annotations. The fields are public and final, so callers read
 * them directly instead of through getters. equals compares every string with a null-safe check,
 * so null fields compare equal to each other.
 */
package app.backup;

import android.support.v4.media.u52a_2;

import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;
public final class MusicImportItem {

    /**
     * filePathMd5 is the one string guaranteed non-null, and hashCode calls its hashCode()
     * directly as the seed.
     */
    public final String filePathMd5;
    public final String filePath;
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final long fileSize;
    public final String fileType;
    /**
     * sortIndex is an int rather than a long, and it enters both equals and hashCode last.
     */
    public final int sortIndex;

    /**
     * Only filePathMd5 goes through Intrinsics.ԫ, so every other string field may be null. The
     * argument order matches MusicExportItem's constructor.
     */
    public MusicImportItem(String filePathMd5, String filePath, String title, String artist, String album, long duration, long fileSize, String fileType, int sortIndex) {
        Intrinsics.checkNotNullParameter(filePathMd5, "filePathMd5");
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
        if (!(other instanceof MusicImportItem)) {
            return false;
        }
        MusicImportItem musicImportItem = (MusicImportItem) other;
        // The comparison order is filePathMd5, filePath, title, artist, album, duration, fileSize,
        // fileType, sortIndex. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.filePathMd5, musicImportItem.filePathMd5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, musicImportItem.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, musicImportItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, musicImportItem.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, musicImportItem.album)) {
            return false;
        }
        if (this.duration != musicImportItem.duration) {
            return false;
        }
        if (this.fileSize != musicImportItem.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, musicImportItem.fileType)) {
            return false;
        }
        return this.sortIndex == musicImportItem.sortIndex;
    }

    @Override
    public final int hashCode() {
        // The fold matches MusicExportItem.hashCode step for step, so an import item and an export
        // item built from the same nine values get the same hash. Equality between the two classes
        // is still always false because of the instanceof check.
        int hash = StringFormatter.combineHash(this.title, StringFormatter.combineHash(this.filePath, this.filePathMd5.hashCode() * 31, 31), 31);
        // Each long is folded as (int)(v ^ (v >>> 32)). For example, a fileSize of 5 contributes
        // 5, while 2^32 contributes 1.
        int hash2 = StringFormatter.combineHash(this.fileType, ((((StringFormatter.combineHash(this.album, StringFormatter.combineHash(this.artist, hash, 31), 31) + ((int) (this.duration ^ (this.duration >>> 32)))) * 31) + ((int) (this.fileSize ^ (this.fileSize >>> 32)))) * 31), 31);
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
        int i = this.sortIndex;
        StringBuilder builder = new StringBuilder("MusicImportItem(filePathMd5=").append(str).append(", filePath=").append(str2).append(", title=");
        // As in MusicExportItem, the title value and both artist pieces go through u52a_2.ކ before
        // the album value is appended.
        u52a_2.ކ(builder, str3, ", artist=", str4, ", album=");
        builder.append(str5);
        builder.append(", duration=");
        builder.append(j);
        builder.append(", fileSize=").append(j2).append(", fileType=");
        builder.append(str6);
        builder.append(", sortIndex=");
        builder.append(i);
        builder.append(")");
        return builder.toString();
    }
}
