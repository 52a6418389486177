/*
 * Describes a playlist to create: a required title, plus a type and a folderPath that fall back to
 * "FIXED" and the empty string when the input omits them. PlaylistCreateRequestSerializer decodes
 * into the mask-taking constructor. When encoding, the serializer skips type and folderPath if
 * they hold these same default values.
 */
package app.transfer.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PlaylistCreateRequest {
    public static final PlaylistCreateRequestCompanion Companion = new PlaylistCreateRequestCompanion();
    public final java.lang.String folderPath;
    public final java.lang.String title;
    public final java.lang.String type;

    // seen: bit mask of the fields read by the deserializer; missing optional fields get their defaults
    public PlaylistCreateRequest(java.lang.String title, int seen, java.lang.String type, java.lang.String folderPath) {
        // Only title is required; if mask bit 0 is clear there was no title key, and a
        // missing-field error follows.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PlaylistCreateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        if ((seen & 2) == 0) {
            // Bit 1 clear means type was absent, so "FIXED" is used; mask 5 (title and folderPath
            // present) ends up here.
            this.type = "FIXED";
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            // Bit 2 clear means folderPath was absent and falls back to the empty string.
            this.folderPath = "";
        } else {
            this.folderPath = folderPath;
        }
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistCreateRequest)) {
            return false;
        }
        PlaylistCreateRequest playlistCreateRequest = (PlaylistCreateRequest) obj;
        return Intrinsics.areEqual(this.title, playlistCreateRequest.title) && Intrinsics.areEqual(this.type, playlistCreateRequest.type) && Intrinsics.areEqual(this.folderPath, playlistCreateRequest.folderPath);
    }

    @Override
    public final int hashCode() {
        // Combines title, type and folderPath in that order with multiplier 31, as (title * 31 +
        // type) * 31 + folderPath.
        return this.folderPath.hashCode() + (this.title.hashCode() * 31 + this.type.hashCode()) * 31;
    }

    @Override
    public final java.lang.String toString() {
        return "PlaylistCreateRequest(title=" + this.title + ", type=" + this.type + ", folderPath=" + this.folderPath + ")";
    }
}
