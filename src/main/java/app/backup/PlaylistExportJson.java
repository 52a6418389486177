/*
 * Top-level document of a playlist export, holding a format version, an export timestamp, a
 * PlaylistMeta and the list of MusicExportItem entries under the Gson keys version, exportTime,
 * playlist and musics. Equality and hashing cover all four parts, so two exports are equal only
 * when their metadata matches and their track lists match entry by entry.
 */
package app.backup;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class PlaylistExportJson {
    public static final PlaylistExportJsonCompanion Companion = new PlaylistExportJsonCompanion();

    @SerializedName("version")
    private final int version;
    @SerializedName("exportTime")
    private final long exportTime;
    @SerializedName("playlist")
    private final PlaylistMeta playlist;
    @SerializedName("musics")
    private final List<MusicExportItem> musics;

    public PlaylistExportJson(long exportTime, PlaylistMeta playlist, ArrayList musics) {
        // This constructor fixes version to 1 instead of taking it as an argument.
        this.version = 1;
        this.exportTime = exportTime;
        this.playlist = playlist;
        // The passed ArrayList is stored as given, so later changes to that list are visible
        // through this object.
        this.musics = musics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistExportJson)) {
            return false;
        }
        PlaylistExportJson playlistExportJson = (PlaylistExportJson) other;
        if (this.version != playlistExportJson.version) {
            return false;
        }
        if (this.exportTime != playlistExportJson.exportTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlist, playlistExportJson.playlist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musics, playlistExportJson.musics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.version * 31;
        long j = this.exportTime;
        // The fold is ((version * 31 + (int)(t ^ (t >>> 32))) * 31 + playlist hash) * 31 + musics
        // hash. With version 1 and exportTime 1, the first part is (31 + 1) * 31 = 992.
        return this.musics.hashCode() + ((this.playlist.hashCode() + ((((int) (j ^ (j >>> 32))) + i) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.version;
        long j = this.exportTime;
        PlaylistMeta playlistMeta = this.playlist;
        List<MusicExportItem> list = this.musics;
        StringBuilder sb = new StringBuilder("PlaylistExportJson(version=");
        sb.append(i);
        sb.append(", exportTime=");
        sb.append(j);
        sb.append(", playlist=");
        sb.append(playlistMeta);
        sb.append(", musics=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
