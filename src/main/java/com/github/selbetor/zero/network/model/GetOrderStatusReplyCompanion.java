/*
 * Supplies the kotlinx serializer for GetOrderStatusReply by returning its generated $serializer
 * INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class GetOrderStatusReplyCompanion {
    public final KSerializer serializer() {
        return GetOrderStatusReply.$serializer.INSTANCE;
    }
}
