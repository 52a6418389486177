package app.transfer.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PlaylistUpdateRequestSerializer that encodes and decodes
 * PlaylistUpdateRequest.
 */
public final class PlaylistUpdateRequestCompanion {
    public final KSerializer serializer() {
        return PlaylistUpdateRequestSerializer.INSTANCE;
    }
}
