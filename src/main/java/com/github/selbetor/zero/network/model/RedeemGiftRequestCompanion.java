/*
 * Supplies the kotlinx serializer for RedeemGiftRequest by returning its generated $serializer
 * INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class RedeemGiftRequestCompanion {
    public final KSerializer serializer() {
        return RedeemGiftRequest.$serializer.INSTANCE;
    }
}
