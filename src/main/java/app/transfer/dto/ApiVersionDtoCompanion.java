/*
 * Hands out the shared ApiVersionDtoSerializer for encoding and decoding ApiVersionDto.
 */
package app.transfer.dto;

import kotlinx.serialization.KSerializer;

public final class ApiVersionDtoCompanion {
    public final KSerializer serializer() {
        return ApiVersionDtoSerializer.INSTANCE;
    }
}
