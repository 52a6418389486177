/*
 * Returns the shared DeviceSpaceDtoSerializer that encodes and decodes DeviceSpaceDto.
 */
package app.transfer.dto;

import kotlinx.serialization.KSerializer;

public final class DeviceSpaceDtoCompanion {
    public final KSerializer serializer() {
        return DeviceSpaceDtoSerializer.INSTANCE;
    }
}
