/*
 * Supplies the kotlinx serializer for RestorePurchaseReply by returning its generated $serializer
 * INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class RestorePurchaseReplyCompanion {
    public final KSerializer serializer() {
        return RestorePurchaseReply.$serializer.INSTANCE;
    }
}
