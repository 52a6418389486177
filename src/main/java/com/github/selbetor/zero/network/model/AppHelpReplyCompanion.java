/*
 * Supplies the serializer for AppHelpReply by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AppHelpReplyCompanion {
   public final KSerializer serializer() {
      return AppHelpReply.$serializer.INSTANCE;
   }
}
