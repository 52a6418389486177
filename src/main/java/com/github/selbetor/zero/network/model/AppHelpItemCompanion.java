/*
 * Supplies the serializer for AppHelpItem by returning its generated $serializer singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class AppHelpItemCompanion {
   public final KSerializer serializer() {
      return AppHelpItem.$serializer.INSTANCE;
   }
}
