/*
 * Encodes and decodes PlaylistDto as a nine-element structure whose indices 0 to 8 follow the
 * field order id, title, initial, count, sortType, sortDescend, playCount, type, folderPath. The
 * descriptor built once in the static block, childSerializers, serialize and deserialize must all
 * keep that index order. Decoding records each element it meets as a bit in a mask and hands the
 * mask to the PlaylistDto constructor, which checks the seven required fields and fills defaults.
 * Encoding omits type and folderPath when they equal those same defaults, unless the format asks
 * for defaults.
 */
package app.playlist3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistDtoSerializer implements GeneratedSerializer {
   public static final PlaylistDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PlaylistDtoSerializer instance = new PlaylistDtoSerializer();
      INSTANCE = instance;
      // The size 9 must match the addElement calls, and the second argument marks only type and
      // folderPath as optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("zero.transfer.logic.watch.PlaylistDto", instance, 9);
      builder.addElement("id", false);
      builder.addElement("title", false);
      builder.addElement("initial", false);
      builder.addElement("count", false);
      builder.addElement("sortType", false);
      builder.addElement("sortDescend", false);
      builder.addElement("playCount", false);
      builder.addElement("type", true);
      builder.addElement("folderPath", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer per index: the string serializer serves indices 1, 2, 4, 7 and 8, and the
      // int serializer serves indices 3 and 6.
      KSerializer[] serializers = new KSerializer[9];
      serializers[0] = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      IntSerializer intSerializer = (IntSerializer)(serializers[3] = IntSerializer.INSTANCE);
      serializers[4] = stringSerializer;
      serializers[5] = BooleanSerializer.INSTANCE;
      serializers[6] = intSerializer;
      serializers[7] = stringSerializer;
      serializers[8] = stringSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.getClass();
      String title = null;
      boolean reading = true;
      String initial = null;
      String sortType = null;
      String type = null;
      String folderPath = null;
      // Primitive fields start at zero or false and strings at null. These placeholders reach the
      // constructor only for fields that never appeared, where the mask check either fails or
      // replaces them with defaults.
      long id = 0L;
      boolean sortDescend = false;
      int playCount = 0;
      int count = 0;
      int seen = 0;

      while(reading) {
         // -1 ends the loop, and each index from 0 to 8 sets bit 1 << index, so a message with all
         // nine elements gives seen = 511. Any other index throws UnknownFieldException, and a
         // repeated element simply overwrites the earlier value.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeLongElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            title = composite.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            initial = composite.decodeStringElement(desc, 2);
            seen |= 4;
            break;
         case 3:
            count = composite.decodeIntElement(desc, 3);
            seen |= 8;
            break;
         case 4:
            sortType = composite.decodeStringElement(desc, 4);
            seen |= 16;
            break;
         case 5:
            sortDescend = composite.decodeBooleanElement(desc, 5);
            seen |= 32;
            break;
         case 6:
            playCount = composite.decodeIntElement(desc, 6);
            seen |= 64;
            break;
         case 7:
            type = composite.decodeStringElement(desc, 7);
            seen |= 128;
            break;
         case 8:
            folderPath = composite.decodeStringElement(desc, 8);
            seen |= 256;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // A missing required element makes this constructor throw a missing-field exception.
      return new PlaylistDto(seen, id, title, initial, count, sortType, sortDescend, playCount, type, folderPath);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlaylistDto dto = (PlaylistDto)value;
      Intrinsics.checkNotNullParameter(dto, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      long id = dto.id;
      String folderPath = dto.folderPath;
      String type = dto.type;
      composite.encodeLongElement(desc, 0, id);
      composite.encodeStringElement(desc, 1, dto.title);
      composite.encodeStringElement(desc, 2, dto.initial);
      composite.encodeIntElement(desc, 3, dto.count);
      composite.encodeStringElement(desc, 4, dto.sortType);
      composite.encodeBooleanElement(desc, 5, dto.sortDescend);
      composite.encodeIntElement(desc, 6, dto.playCount);
      // optional fields are written only when they differ from their defaults
      if (composite.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(type, "FIXED")) {
         composite.encodeStringElement(desc, 7, type);
      }

      // The same rule applies to folderPath: an empty path is left out and comes back as ""
      // because bit 8 stays unset on decoding.
      if (composite.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(folderPath, "")) {
         composite.encodeStringElement(desc, 8, folderPath);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
