/*
 * Supplies the kotlinx serializer for RedeemGiftReply by returning its generated $serializer
 * INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class RedeemGiftReplyCompanion {
    public final KSerializer serializer() {
        return RedeemGiftReply.$serializer.INSTANCE;
    }
}
