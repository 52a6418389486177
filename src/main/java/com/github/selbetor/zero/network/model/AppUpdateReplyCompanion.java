/*
 * Supplies the serializer for AppUpdateReply by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AppUpdateReplyCompanion {
   public final KSerializer serializer() {
      return AppUpdateReply.$serializer.INSTANCE;
   }
}
