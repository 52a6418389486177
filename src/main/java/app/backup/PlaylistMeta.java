/*
 * Describes the playlist in an export: its title, initial, sort type, sort direction and play
 * count, under matching Gson keys. The constructor rejects null for the three strings, so equals,
 * hashCode and toString use them directly. All five fields take part in each of those three
 * methods.
 */
package app.backup;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistMeta {
    @SerializedName("title")
    private final String title;
    @SerializedName("initial")
    private final String initial;
    @SerializedName("sortType")
    private final String sortType;
    @SerializedName("sortDescend")
    private final boolean sortDescend;
    @SerializedName("playCount")
    private final int playCount;

    /**
     * playCount comes first in the parameter list even though it is the last field, so callers
     * must pass it before title.
     */
    public PlaylistMeta(int playCount, String title, String initial, String sortType, boolean sortDescend) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        this.title = title;
        this.initial = initial;
        this.sortType = sortType;
        this.sortDescend = sortDescend;
        this.playCount = playCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistMeta)) {
            return false;
        }
        PlaylistMeta playlistMeta = (PlaylistMeta) other;
        if (!Intrinsics.areEqual(this.title, playlistMeta.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initial, playlistMeta.initial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortType, playlistMeta.sortType)) {
            return false;
        }
        if (this.sortDescend != playlistMeta.sortDescend) {
            return false;
        }
        if (this.playCount == playlistMeta.playCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // The strings are folded in declaration order with multiplier 31. hashCode() is called
        // directly on each because the constructor guarantees they are non-null.
        int hash = ((this.title.hashCode() * 31 + this.initial.hashCode()) * 31 + this.sortType.hashCode()) * 31;
        // The boolean contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses. Flipping sortDescend alone therefore moves the final hash by 6 *
        // 31 = 186.
        if (this.sortDescend) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((i + hash) * 31) + this.playCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaylistMeta(title=").append(this.title).append(", initial=").append(this.initial).append(", sortType=");
        builder.append(this.sortType);
        builder.append(", sortDescend=");
        builder.append(this.sortDescend);
        builder.append(", playCount=");
        return builder.append(this.playCount).append(")").toString();
    }
}
