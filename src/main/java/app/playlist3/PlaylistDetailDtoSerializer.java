/*
 * Encodes and decodes PlaylistDetailDto as a two-element structure, with playlist at index 0 and
 * musics at index 1. A single INSTANCE owns a descriptor that the static block builds once.
 * childSerializers, serialize and deserialize all use the same index order, taking the list
 * serializer from PlaylistDetailDto.serializers and the playlist serializer from
 * PlaylistDtoSerializer. Decoding collects the fields it finds into a bit mask and leaves the
 * required-field check to the PlaylistDetailDto constructor.
 */
package app.playlist3;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PlaylistDetailDtoSerializer implements GeneratedSerializer {
   public static final PlaylistDetailDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PlaylistDetailDtoSerializer instance = new PlaylistDetailDtoSerializer();
      INSTANCE = instance;
      // The element count 2 must match the addElement calls below, and false marks both elements
      // as required.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("zero.transfer.logic.watch.PlaylistDetailDto", instance, 2);
      builder.addElement("playlist", false);
      builder.addElement("musics", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = PlaylistDetailDto.serializers;
      // Order must follow the descriptor indices, 0 then 1.
      return new KSerializer[]{PlaylistDtoSerializer.INSTANCE, (KSerializer)serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = PlaylistDetailDto.serializers;
      composite.getClass();
      PlaylistDto playlist = null;
      boolean reading = true;
      List musics = null;
      int seen = 0;

      while(reading) {
         // Formats may return elements in any order; -1 means no elements remain, and any index
         // other than 0 or 1 throws UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The earlier value is passed back, so a repeated key is decoded with the previous
               // list as its old value.
               musics = (List)composite.decodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), musics);
               seen |= 2;
            } else {
               playlist = (PlaylistDto)composite.decodeSerializableElement(desc, 0, PlaylistDtoSerializer.INSTANCE, playlist);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // Fields never seen stay null here, and the constructor rejects the object when seen lacks
      // either bit.
      return new PlaylistDetailDto(seen, playlist, musics);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlaylistDetailDto dto = (PlaylistDetailDto)value;
      Intrinsics.checkNotNullParameter(dto, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = PlaylistDetailDto.serializers;
      composite.encodeSerializableElement(desc, 0, PlaylistDtoSerializer.INSTANCE, dto.playlist);
      // Both elements are always written, since neither has a default.
      composite.encodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), dto.musics);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
