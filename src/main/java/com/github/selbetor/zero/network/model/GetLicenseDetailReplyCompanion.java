/*
 * Supplies the serializer for GetLicenseDetailReply by returning its generated $serializer
 * singleton.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class GetLicenseDetailReplyCompanion {
   public final KSerializer serializer() {
      return GetLicenseDetailReply.$serializer.INSTANCE;
   }
}
