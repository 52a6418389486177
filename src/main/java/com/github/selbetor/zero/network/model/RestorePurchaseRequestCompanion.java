/*
 * Supplies the kotlinx serialization serializer for RestorePurchaseRequest by returning its
 * generated $serializer INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class RestorePurchaseRequestCompanion {
    public final KSerializer serializer() {
        return RestorePurchaseRequest.$serializer.INSTANCE;
    }
}
