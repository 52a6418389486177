/*
 * Holds an update to a playlist in which every field is optional: musics and sortIndices lists, a
 * sortType string, a sortDescend flag and a folderPath. Fields missing from the input stay null,
 * so an absent key and an explicit null both end up as null. The serializers for the two list
 * fields come from lazy values in the static serializers array. PlaylistUpdateRequestSerializer
 * reads that array by index when encoding and decoding.
 */
package app.transfer.dto;

import app.menu.LazyValue;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PlaylistUpdateRequest {
    public static final PlaylistUpdateRequestCompanion Companion;
    // Lazily created serializers for the list fields; the other fields have none here
    public static final kotlin.Lazy[] serializers;
    public final java.lang.String folderPath;
    public final java.util.List musics;
    public final java.lang.Boolean sortDescend;
    public final java.lang.String sortType;
    public final java.util.List sortIndices;

    static {
        PlaylistUpdateRequestCompanion companion = new PlaylistUpdateRequestCompanion();
        Companion = companion;
        // Indices match the descriptor: 0 for musics and 1 for sortIndices. The three null slots
        // belong to sortType, sortDescend and folderPath, whose serializers are referenced
        // directly. In PUBLICATION mode the initializer may run more than once under contention,
        // but only one value is published.
        serializers = new kotlin.Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValue(11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValue(12)), null, null, null};
    }

    // seen: bit mask of the fields read by the deserializer; missing fields stay null
    public PlaylistUpdateRequest(int seen, java.util.List musics, java.util.List sortIndices, java.lang.String sortType, java.lang.Boolean sortDescend, java.lang.String folderPath) {
        // No field is required; each clear bit leaves its field null, so mask 0 from an empty
        // object gives all nulls.
        if ((seen & 1) == 0) {
            this.musics = null;
        } else {
            this.musics = musics;
        }
        if ((seen & 2) == 0) {
            this.sortIndices = null;
        } else {
            this.sortIndices = sortIndices;
        }
        if ((seen & 4) == 0) {
            this.sortType = null;
        } else {
            this.sortType = sortType;
        }
        if ((seen & 8) == 0) {
            this.sortDescend = null;
        } else {
            this.sortDescend = sortDescend;
        }
        if ((seen & 16) == 0) {
            this.folderPath = null;
        } else {
            this.folderPath = folderPath;
        }
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistUpdateRequest)) {
            return false;
        }
        PlaylistUpdateRequest playlistUpdateRequest = (PlaylistUpdateRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two requests with no fields set
        // compare equal.
        return Intrinsics.areEqual(this.musics, playlistUpdateRequest.musics) && Intrinsics.areEqual(this.sortIndices, playlistUpdateRequest.sortIndices) && Intrinsics.areEqual(this.sortType, playlistUpdateRequest.sortType) && Intrinsics.areEqual(this.sortDescend, playlistUpdateRequest.sortDescend) && Intrinsics.areEqual(this.folderPath, playlistUpdateRequest.folderPath);
    }

    @Override
    public final int hashCode() {
        java.util.List musics = this.musics;
        int folderPathHash = 0;
        // A null field contributes 0, and the running total is multiplied by 31 before the next
        // field is added; with only sortDescend set the result is its Boolean hash times 31.
        int musicsPart = (musics == null ? 0 : musics.hashCode()) * 31;
        java.util.List sortIndices = this.sortIndices;
        int indicesPart = (musicsPart + (sortIndices == null ? 0 : sortIndices.hashCode())) * 31;
        java.lang.String sortType = this.sortType;
        int typePart = (indicesPart + (sortType == null ? 0 : sortType.hashCode())) * 31;
        java.lang.Boolean sortDescend = this.sortDescend;
        int descendPart = (typePart + (sortDescend == null ? 0 : sortDescend.hashCode())) * 31;
        java.lang.String folderPath = this.folderPath;
        if (folderPath != null) {
            folderPathHash = folderPath.hashCode();
        }
        return descendPart + folderPathHash;
    }

    @Override
    public final java.lang.String toString() {
        java.util.List musics = this.musics;
        java.util.List sortIndices = this.sortIndices;
        java.lang.String sortType = this.sortType;
        java.lang.Boolean sortDescend = this.sortDescend;
        java.lang.String folderPath = this.folderPath;
        // Fields are appended in the same order as in equals, and a null field is appended as the
        // text null.
        StringBuilder sb = new StringBuilder("PlaylistUpdateRequest(musics=");
        sb.append(musics);
        sb.append(", sortIndices=");
        sb.append(sortIndices);
        sb.append(", sortType=");
        sb.append(sortType);
        sb.append(", sortDescend=");
        sb.append(sortDescend);
        sb.append(", folderPath=");
        return android.support.v4.media.u52a_2.ނ(sb, folderPath, ")");
    }
}
