/*
 * Carries a named list of LegacyMusicItem entries from the older backup format, mapped from the
 * JSON keys name and list, with value-style equals, hashCode and toString.
 */
package app.backup;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class LegacyPlaylist {
    @SerializedName("name")
    private String name;
    @SerializedName("list")
    private List<LegacyMusicItem> list;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyPlaylist)) {
            return false;
        }
        LegacyPlaylist legacyPlaylist = (LegacyPlaylist) other;
        // Both name and list may be null. The list comparison uses List.equals, which compares the
        // entries in order through LegacyMusicItem.equals.
        if (Intrinsics.areEqual(this.name, legacyPlaylist.name) && Intrinsics.areEqual(this.list, legacyPlaylist.list)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<LegacyMusicItem> list = this.list;
        int i = 0;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The printed label reads LegacyPlaylistJson, not the class name.
        return "LegacyPlaylistJson(name=" + this.name + ", list=" + this.list + ")";
    }

    public final List getList() {
        return this.list;
    }

    public final String getName() {
        return this.name;
    }
}
