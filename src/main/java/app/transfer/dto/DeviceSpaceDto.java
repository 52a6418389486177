/*
 * Carries two long counts, remining and total, as a serializable value type with value equality.
 * One constructor is for direct use in code; the other takes a presence mask and is used by
 * DeviceSpaceDtoSerializer when decoding.
 */
package app.transfer.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceSpaceDto {
    public static final DeviceSpaceDtoCompanion Companion = new DeviceSpaceDtoCompanion();
    public final long remining;
    public final long total;

    // seen: bit mask of the fields read by the deserializer
    public DeviceSpaceDto(int seen, long remining, long total) {
        // Both bits must be set: mask 3 means both were read, while mask 1 (only remining) gives 1
        // & 3 = 1 and fails.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceSpaceDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.remining = remining;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSpaceDto)) {
            return false;
        }
        DeviceSpaceDto deviceSpaceDto = (DeviceSpaceDto) obj;
        return this.remining == deviceSpaceDto.remining && this.total == deviceSpaceDto.total;
    }

    @Override
    public final int hashCode() {
        long remining = this.remining;
        long total = this.total;
        // Folds each long's high and low halves as Long.hashCode does and combines them with 31;
        // remining 5 and total 10 give 5 * 31 + 10 = 165.
        return ((int) ((remining >>> 32) ^ remining)) * 31 + ((int) ((total >>> 32) ^ total));
    }

    @Override
    public final String toString() {
        return "DeviceSpaceDto(remining=" + this.remining + ", total=" + this.total + ")";
    }

    /**
     * Builds an instance directly, with no presence check.
     */
    public DeviceSpaceDto(long remining, long total) {
        this.remining = remining;
        this.total = total;
    }
}
