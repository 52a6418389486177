/*
 * Supplies the kotlinx serializer for GetPriceReply by returning its generated $serializer
 * INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class GetPriceReplyCompanion {
    public final KSerializer serializer() {
        return GetPriceReply.$serializer.INSTANCE;
    }
}
