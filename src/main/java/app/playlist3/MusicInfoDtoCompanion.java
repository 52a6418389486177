/*
 * Gives static access to the one shared MusicInfoDto serializer instance.
 */
package app.playlist3;

import kotlinx.serialization.KSerializer;

public final class MusicInfoDtoCompanion {
   public final KSerializer serializer() {
      return MusicInfoDtoSerializer.INSTANCE;
   }
}
