/*
 * Supplies the serializer for CreateOrderReply by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class CreateOrderReplyCompanion {
   public final KSerializer serializer() {
      return CreateOrderReply.$serializer.INSTANCE;
   }
}
