/*
 * Supplies the kotlinx serialization serializer for GetLicenseDetailRequest by returning its
 * generated $serializer INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class GetLicenseDetailRequestCompanion {
    public final KSerializer serializer() {
        return GetLicenseDetailRequest.$serializer.INSTANCE;
    }
}
