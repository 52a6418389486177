/*
 * Supplies the serializer for AppContentVersionRequest by returning its generated $serializer
 * singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AppContentVersionRequestCompanion {
   public final KSerializer serializer() {
      return AppContentVersionRequest.$serializer.INSTANCE;
   }
}
