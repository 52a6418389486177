/*
 * Supplies the kotlinx serialization serializer for GetOrderStatusRequest by returning its
 * generated $serializer INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class GetOrderStatusRequestCompanion {
    public final KSerializer serializer() {
        return GetOrderStatusRequest.$serializer.INSTANCE;
    }
}
