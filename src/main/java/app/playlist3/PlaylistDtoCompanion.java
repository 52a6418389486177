/*
 * Exposes the single PlaylistDtoSerializer instance as the serializer for PlaylistDto.
 */
package app.playlist3;

import kotlinx.serialization.KSerializer;

public final class PlaylistDtoCompanion {
   public final KSerializer serializer() {
      return PlaylistDtoSerializer.INSTANCE;
   }
}
