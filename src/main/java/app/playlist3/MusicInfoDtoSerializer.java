/*
 * Converts MusicInfoDto to and from any kotlinx.serialization format as a structure of twenty
 * required elements. A single descriptor, built once in the static block, names the elements in
 * index order. childSerializers gives the matching value type at each index, and serialize and
 * deserialize both address fields by those same indexes. Writing emits all twenty elements in
 * index order. Reading accepts them in whatever order the decoder reports and passes a bit mask of
 * what it saw to MusicInfoDto's checking constructor.
 */
package app.playlist3;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
public final class MusicInfoDtoSerializer implements GeneratedSerializer {
   /**
    * Singleton used by MusicInfoDtoCompanion, and by MusicInfoDto's missing-field check to reach
    * the descriptor.
    */
   public static final MusicInfoDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor builder
      // receives this instance as its generated serializer.
      MusicInfoDtoSerializer instance = new MusicInfoDtoSerializer();
      INSTANCE = instance;
      // The serial name stored here is a fixed string, independent of this Java package. The
      // capacity 20 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("zero.transfer.logic.watch.MusicInfoDto", instance, 20);
      // Element index follows call order, so title is 0 and fileMd5 is 19. false marks each
      // element as not optional, which matches the all-bits check on decode.
      builder.addElement("title", false);
      builder.addElement("artist", false);
      builder.addElement("album", false);
      builder.addElement("albumDisc", false);
      builder.addElement("albumTrack", false);
      builder.addElement("filePath", false);
      builder.addElement("duration", false);
      builder.addElement("addTime", false);
      builder.addElement("editTime", false);
      builder.addElement("playCount", false);
      builder.addElement("titleInitial", false);
      builder.addElement("artistInitial", false);
      builder.addElement("albumInitial", false);
      builder.addElement("fileType", false);
      builder.addElement("description", false);
      builder.addElement("fileSize", false);
      builder.addElement("genre", false);
      builder.addElement("genreId", false);
      builder.addElement("filePathMd5", false);
      builder.addElement("fileMd5", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Bit i is set after element i is read. For example, reading only title and album gives 1 |
      // 4 = 5.
      int bitMask0 = 0;
      int albumDisc = 0;
      int albumTrack = 0;
      int playCount = 0;
      int genreId = 0;
      String title = null;
      String artist = null;
      String album = null;
      String filePath = null;
      long duration = 0L;
      long addTime = 0L;
      long editTime = 0L;
      String titleInitial = null;
      String artistInitial = null;
      String albumInitial = null;
      String fileType = null;
      String description = null;
      long fileSize = 0L;
      String genre = null;
      String filePathMd5 = null;
      String fileMd5 = null;
      boolean reading = true;
      // Reads elements in any order until the end marker; each bit records a decoded field.
      while (reading) {
         // -1 is the decoder's end-of-structure signal; any other value is an element index from
         // the descriptor.
         int index = input.decodeElementIndex(desc);
         // A repeated index decodes again and overwrites the earlier value. Its bit is already
         // set, so the mask does not change.
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               title = input.decodeStringElement(desc, 0);
               bitMask0 |= 1;
               break;
            case 1:
               artist = input.decodeStringElement(desc, 1);
               bitMask0 |= 2;
               break;
            case 2:
               album = input.decodeStringElement(desc, 2);
               bitMask0 |= 4;
               break;
            case 3:
               albumDisc = input.decodeIntElement(desc, 3);
               bitMask0 |= 8;
               break;
            case 4:
               albumTrack = input.decodeIntElement(desc, 4);
               bitMask0 |= 16;
               break;
            case 5:
               filePath = input.decodeStringElement(desc, 5);
               bitMask0 |= 32;
               break;
            case 6:
               duration = input.decodeLongElement(desc, 6);
               bitMask0 |= 64;
               break;
            case 7:
               addTime = input.decodeLongElement(desc, 7);
               bitMask0 |= 128;
               break;
            case 8:
               editTime = input.decodeLongElement(desc, 8);
               bitMask0 |= 256;
               break;
            case 9:
               playCount = input.decodeIntElement(desc, 9);
               bitMask0 |= 512;
               break;
            case 10:
               titleInitial = input.decodeStringElement(desc, 10);
               bitMask0 |= 1024;
               break;
            case 11:
               artistInitial = input.decodeStringElement(desc, 11);
               bitMask0 |= 2048;
               break;
            case 12:
               albumInitial = input.decodeStringElement(desc, 12);
               bitMask0 |= 4096;
               break;
            case 13:
               fileType = input.decodeStringElement(desc, 13);
               bitMask0 |= 8192;
               break;
            case 14:
               description = input.decodeStringElement(desc, 14);
               bitMask0 |= 16384;
               break;
            case 15:
               fileSize = input.decodeLongElement(desc, 15);
               bitMask0 |= 32768;
               break;
            case 16:
               genre = input.decodeStringElement(desc, 16);
               bitMask0 |= 65536;
               break;
            case 17:
               genreId = input.decodeIntElement(desc, 17);
               bitMask0 |= 131072;
               break;
            case 18:
               filePathMd5 = input.decodeStringElement(desc, 18);
               bitMask0 |= 262144;
               break;
            case 19:
               fileMd5 = input.decodeStringElement(desc, 19);
               bitMask0 |= 524288;
               break;
            // An index outside 0 to 19 aborts decoding with an UnknownFieldException that carries
            // that index.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so a missing-field failure happens
      // only after the decoder has consumed the whole structure.
      input.endStructure(desc);
      return new MusicInfoDto(bitMask0, title, artist, album, albumDisc, albumTrack, filePath, duration, addTime, editTime, playCount, titleInitial, artistInitial, albumInitial, fileType, description, fileSize, genre, genreId, filePathMd5, fileMd5);
   }

   /**
    * Returns the shared descriptor built in the static block; MusicInfoDto uses it when reporting
    * missing fields.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * A null o passes the cast and is then rejected by the null check. Each element is written
    * unconditionally, in index order 0 to 19, between beginStructure and endStructure.
    */
   @Override
   public final void serialize(Encoder encoder, Object o) {
      MusicInfoDto value = (MusicInfoDto) o;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, value.title);
      output.encodeStringElement(desc, 1, value.artist);
      output.encodeStringElement(desc, 2, value.album);
      output.encodeIntElement(desc, 3, value.albumDisc);
      output.encodeIntElement(desc, 4, value.albumTrack);
      output.encodeStringElement(desc, 5, value.filePath);
      output.encodeLongElement(desc, 6, value.duration);
      output.encodeLongElement(desc, 7, value.addTime);
      output.encodeLongElement(desc, 8, value.editTime);
      output.encodeIntElement(desc, 9, value.playCount);
      output.encodeStringElement(desc, 10, value.titleInitial);
      output.encodeStringElement(desc, 11, value.artistInitial);
      output.encodeStringElement(desc, 12, value.albumInitial);
      output.encodeStringElement(desc, 13, value.fileType);
      output.encodeStringElement(desc, 14, value.description);
      output.encodeLongElement(desc, 15, value.fileSize);
      output.encodeStringElement(desc, 16, value.genre);
      output.encodeIntElement(desc, 17, value.genreId);
      output.encodeStringElement(desc, 18, value.filePathMd5);
      output.encodeStringElement(desc, 19, value.fileMd5);
      output.endStructure(desc);
   }

   /**
    * MusicInfoDto has no type parameters, so this returns the library's shared empty array.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
