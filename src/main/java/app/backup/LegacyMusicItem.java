/*
 * Holds one track entry from an older backup format, mapped by Gson from the JSON keys id, title,
 * album, artist and path. Equality, hashing and the text form go field by field over all five
 * strings. Four getters expose every field except id, so id only takes part in equals, hashCode
 * and toString.
 */
package app.backup;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyMusicItem {
    /**
     * Each field is final, starts as null and has no constructor or setter, so any other value can
     * only be written reflectively, as Gson does when deserializing. Every field may still be
     * null.
     */
    @SerializedName("id")
    private final String id = null;
    @SerializedName("title")
    private final String title = null;
    @SerializedName("album")
    private final String album = null;
    @SerializedName("artist")
    private final String artist = null;
    @SerializedName("path")
    private final String path = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyMusicItem)) {
            return false;
        }
        LegacyMusicItem legacyMusicItem = (LegacyMusicItem) other;
        // The fields are compared in declaration order with null-safe equality, so two items whose
        // five fields are all null are equal.
        if (!Intrinsics.areEqual(this.id, legacyMusicItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, legacyMusicItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, legacyMusicItem.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, legacyMusicItem.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, legacyMusicItem.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Each null field adds 0 and each step multiplies by 31. An item whose only non-null field
        // is id "a" (hash 97) ends at 97 * 31^4 = 89,581,537, while one with only path "a" ends at
        // 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.album;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.artist;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.path;
        int i = 0;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        String str3 = this.album;
        String str4 = this.artist;
        String str5 = this.path;
        StringBuilder builder = new StringBuilder("LegacyMusicItem(id=").append(str).append(", title=").append(str2).append(", album=");
        builder.append(str3).append(", artist=").append(str4).append(", path=");
        return builder.append(str5).append(")").toString();
    }

    public final String getAlbum() {
        return this.album;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }
}
