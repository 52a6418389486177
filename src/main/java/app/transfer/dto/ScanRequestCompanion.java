/*
 * Returns the shared ScanRequestSerializer that encodes and decodes ScanRequest values.
 */
package app.transfer.dto;

import kotlinx.serialization.KSerializer;

public final class ScanRequestCompanion {
    public final KSerializer serializer() {
        return ScanRequestSerializer.INSTANCE;
    }
}
