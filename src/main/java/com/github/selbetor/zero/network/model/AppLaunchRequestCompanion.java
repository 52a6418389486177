/*
 * Supplies the serializer for AppLaunchRequest by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AppLaunchRequestCompanion {
   public final KSerializer serializer() {
      return AppLaunchRequest.$serializer.INSTANCE;
   }
}
