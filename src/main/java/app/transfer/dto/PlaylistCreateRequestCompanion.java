/*
 * Returns the shared PlaylistCreateRequestSerializer that encodes and decodes
 * PlaylistCreateRequest.
 */
package app.transfer.dto;

import kotlinx.serialization.KSerializer;

public final class PlaylistCreateRequestCompanion {
    public final KSerializer serializer() {
        return PlaylistCreateRequestSerializer.INSTANCE;
    }
}
