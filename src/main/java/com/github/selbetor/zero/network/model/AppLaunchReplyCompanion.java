/*
 * Supplies the serializer for AppLaunchReply by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AppLaunchReplyCompanion {
   public final KSerializer serializer() {
      return AppLaunchReply.$serializer.INSTANCE;
   }
}
