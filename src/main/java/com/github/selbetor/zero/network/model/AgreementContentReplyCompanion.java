/*
 * Supplies the serializer for AgreementContentReply by returning its generated $serializer
 * singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AgreementContentReplyCompanion {
   public final KSerializer serializer() {
      return AgreementContentReply.$serializer.INSTANCE;
   }
}
