/*
 * Holds one integer API version as a serializable value type. It is read and written through
 * ApiVersionDtoSerializer, and its equality, hash and text form all depend on that single field.
 */
package app.transfer.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiVersionDto {
    public static final ApiVersionDtoCompanion Companion = new ApiVersionDtoCompanion();
    public final int version;

    /**
     * Builds an instance in code with the version fixed at 3.
     */
    public ApiVersionDto() {
        this.version = 3;
    }

    // seen: bit mask of the fields read by the deserializer
    public ApiVersionDto(int seen, int version) {
        // Bit 0 of seen marks version as read; with seen 0 (no version key) construction fails
        // instead of keeping the zero.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiVersionDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiVersionDto)) {
            return false;
        }
        return this.version == ((ApiVersionDto) obj).version;
    }

    @Override
    public final int hashCode() {
        // Equal versions give equal hashes, matching equals.
        return this.version;
    }

    @Override
    public final String toString() {
        return "ApiVersionDto(version=" + this.version + ")";
    }
}
