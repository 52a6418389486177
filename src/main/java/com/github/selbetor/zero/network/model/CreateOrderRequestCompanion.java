/*
 * Supplies the serializer for CreateOrderRequest by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class CreateOrderRequestCompanion {
   public final KSerializer serializer() {
      return CreateOrderRequest.$serializer.INSTANCE;
   }
}
