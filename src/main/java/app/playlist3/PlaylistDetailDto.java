/*
 * Pairs one PlaylistDto with a list of music entries as a serializable value, with equality,
 * hashing and text output over both fields. PlaylistDetailDtoSerializer builds instances through
 * the mask-checking constructor when decoding, while other code uses the two-argument constructor.
 * The companion hands out that serializer, and the static serializers array supplies the list
 * serializer to it by index.
 */
package app.playlist3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.menu.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PlaylistDetailDto {
   public static final PlaylistDetailDtoCompanion Companion = new PlaylistDetailDtoCompanion();
   public final PlaylistDto playlist;
   public final List musics;
   /**
    * Indexed by element position: slot 0 stays null because the serializer calls
    * PlaylistDtoSerializer.INSTANCE directly, and slot 1 holds the lazily built list serializer.
    */
   public static final Lazy[] serializers;

   static {
      LazyValue musicsSerializer = new LazyValue(27);
      // PUBLICATION mode lets racing threads each compute the serializer but publishes a single
      // value.
      serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, musicsSerializer)};
   }

   /**
    * Bit 0 of seen marks playlist and bit 1 marks musics; for seen = 1, 1 & 3 = 1, so construction
    * fails with a missing-field exception.
    */
   public PlaylistDetailDto(int seen, PlaylistDto playlist, List musics) {
      // both fields are required in the serialized form
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, PlaylistDetailDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.playlist = playlist;
      this.musics = musics;
   }

   public PlaylistDetailDto(PlaylistDto playlist, ArrayList musics) {
      this.playlist = playlist;
      this.musics = musics;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistDetailDto)) {
         return false;
      } else {
         PlaylistDetailDto dto = (PlaylistDetailDto)other;
         if (!Intrinsics.areEqual(this.playlist, dto.playlist)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.musics, dto.musics);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.musics.hashCode() + this.playlist.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PlaylistDetailDto(playlist=");
      builder.append(this.playlist);
      builder.append(", musics=");
      builder.append(this.musics);
      builder.append(')');
      return builder.toString();
   }
}
