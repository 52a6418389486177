/*
 * Exposes the single PlaylistDetailDtoSerializer instance as the serializer for PlaylistDetailDto.
 */
package app.playlist3;

import kotlinx.serialization.KSerializer;

public final class PlaylistDetailDtoCompanion {
   public final KSerializer serializer() {
      return PlaylistDetailDtoSerializer.INSTANCE;
   }
}
