/*
 * Holds one playlist's stored attributes (identifier, title, initial, track count, sort settings,
 * play count, type and folder path) as an immutable serializable value with field-by-field
 * equality, hashing and text output. The nine-argument constructor is for direct use and rejects
 * null strings. The mask-taking constructor is what PlaylistDtoSerializer calls after decoding: it
 * checks which fields arrived and fills defaults for type and folderPath. Those defaults must stay
 * equal to the values the serializer skips when encoding, or a round trip would change the object.
 */
package app.playlist3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.util.StringFormatter;

@Serializable
public final class PlaylistDto {
   public static final PlaylistDtoCompanion Companion = new PlaylistDtoCompanion();
   public final long id;
   public final String title;
   public final String initial;
   public final int count;
   public final String sortType;
   public final boolean sortDescend;
   public final int playCount;
   public final String type;
   public final String folderPath;

   /**
    * Argument order differs from field order: the two ints come first, then id, then the five
    * strings as title, initial, sortType, type, folderPath, and sortDescend last. Callers must
    * pass values in that order.
    */
   public PlaylistDto(int count, int playCount, long id, String title, String initial, String sortType, String type, String folderPath, boolean sortDescend) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(initial, "initial");
      Intrinsics.checkNotNullParameter(sortType, "sortType");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(folderPath, "folderPath");
      this.id = id;
      this.title = title;
      this.initial = initial;
      this.count = count;
      this.sortType = sortType;
      this.sortDescend = sortDescend;
      this.playCount = playCount;
      this.type = type;
      this.folderPath = folderPath;
   }

   /**
    * Bits 0 to 6 of seen stand for id through playCount, bit 7 for type and bit 8 for folderPath,
    * and strings are not null-checked here. For seen = 127 the check passes, type becomes "FIXED"
    * and folderPath becomes "". For seen = 383 the decoded folderPath is kept but type still takes
    * its default.
    */
   public PlaylistDto(int seen, long id, String title, String initial, int count, String sortType, boolean sortDescend, int playCount, String type, String folderPath) {
      // the first seven fields are required; type and folderPath fall back to defaults
      if (127 != (seen & 127)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 127, PlaylistDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.title = title;
      this.initial = initial;
      this.count = count;
      this.sortType = sortType;
      this.sortDescend = sortDescend;
      this.playCount = playCount;
      if ((seen & 128) == 0) {
         this.type = "FIXED";
      } else {
         this.type = type;
      }
      if ((seen & 256) == 0) {
         this.folderPath = "";
      } else {
         this.folderPath = folderPath;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistDto)) {
         return false;
      } else {
         PlaylistDto dto = (PlaylistDto)other;
         if (this.id != dto.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, dto.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initial, dto.initial)) {
            return false;
         } else if (this.count != dto.count) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortType, dto.sortType)) {
            return false;
         } else if (this.sortDescend != dto.sortDescend) {
            return false;
         } else if (this.playCount != dto.playCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, dto.type)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.folderPath, dto.folderPath);
         }
      }
   }

   @Override
   public final int hashCode() {
      long idValue = this.id;
      // Mixes each field in the same order that equals compares them, so equal objects hash alike.
      // id folds its high and low 32 bits together with xor, and sortDescend adds 1231 or 1237,
      // the values Boolean.hashCode uses.
      return this.folderPath.hashCode() + StringFormatter.combineHash(this.type, ((StringFormatter.combineHash(this.sortType, (StringFormatter.combineHash(this.initial, StringFormatter.combineHash(this.title, (int)(idValue ^ idValue >>> 32) * 31, 31), 31) + this.count) * 31, 31) + (this.sortDescend ? 1231 : 1237)) * 31 + this.playCount) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PlaylistDto(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", initial=");
      builder.append(this.initial);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", sortType=");
      builder.append(this.sortType);
      builder.append(", sortDescend=");
      builder.append(this.sortDescend);
      builder.append(", playCount=");
      builder.append(this.playCount);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", folderPath=");
      builder.append(this.folderPath);
      builder.append(')');
      return builder.toString();
   }
}
