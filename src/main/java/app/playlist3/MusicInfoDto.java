/*
 * Holds one music track's metadata as twenty final public fields: text tags with their initials,
 * disc and track numbers, file path, size, type and two MD5 values, plus times, play count and
 * genre id. Code builds it with the twenty-argument constructor, which rejects a null in any of
 * the twelve string fields. Decoding in MusicInfoDtoSerializer goes through a second constructor
 * that takes a seen-field bit mask first, and the static Companion hands out that serializer. Two
 * instances are equal only when all twenty fields match, and hashCode mixes the same twenty
 * fields, so it stays consistent with equals.
 */
package app.playlist3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
@Serializable
public final class MusicInfoDto {
   /**
    * All fields are final and public, so an instance cannot change after construction, and readers
    * access the fields directly rather than through getters.
    */
   public final long addTime;
   public final String album;
   public final int albumDisc;
   public final String albumInitial;
   public final int albumTrack;
   public final String artist;
   public final String artistInitial;
   public final String description;
   public final long duration;
   public final long editTime;
   public final String fileMd5;
   public final String filePath;
   public final String filePathMd5;
   public final long fileSize;
   public final String fileType;
   public final String genre;
   public final int genreId;
   public final int playCount;
   public final String title;
   public final String titleInitial;
   /**
    * Single shared companion whose serializer() returns MusicInfoDtoSerializer.INSTANCE, the entry
    * point for encoding and decoding.
    */
   public static final MusicInfoDtoCompanion Companion = new MusicInfoDtoCompanion();

   /**
    * Argument order differs from the field declaration order and matches the serial element order,
    * with title first and fileMd5 last. The twelve string arguments are checked for null before
    * any field is assigned.
    */
   public MusicInfoDto(String title, String artist, String album, int albumDisc, int albumTrack, String filePath, long duration, long addTime, long editTime, int playCount, String titleInitial, String artistInitial, String albumInitial, String fileType, String description, long fileSize, String genre, int genreId, String filePathMd5, String fileMd5) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(artist, "artist");
      Intrinsics.checkNotNullParameter(album, "album");
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(titleInitial, "titleInitial");
      Intrinsics.checkNotNullParameter(artistInitial, "artistInitial");
      Intrinsics.checkNotNullParameter(albumInitial, "albumInitial");
      Intrinsics.checkNotNullParameter(fileType, "fileType");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(genre, "genre");
      Intrinsics.checkNotNullParameter(filePathMd5, "filePathMd5");
      Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
      this.title = title;
      this.artist = artist;
      this.album = album;
      this.albumDisc = albumDisc;
      this.albumTrack = albumTrack;
      this.filePath = filePath;
      this.duration = duration;
      this.addTime = addTime;
      this.editTime = editTime;
      this.playCount = playCount;
      this.titleInitial = titleInitial;
      this.artistInitial = artistInitial;
      this.albumInitial = albumInitial;
      this.fileType = fileType;
      this.description = description;
      this.fileSize = fileSize;
      this.genre = genre;
      this.genreId = genreId;
      this.filePathMd5 = filePathMd5;
      this.fileMd5 = fileMd5;
   }

   /**
    * Used by deserialization. seen1 carries one bit per decoded element, from bit 0 for title up
    * to bit 19 for fileMd5. Strings get no null check here; the bit test below is the only
    * completeness check.
    */
   public MusicInfoDto(int seen1, String title, String artist, String album, int albumDisc, int albumTrack, String filePath, long duration, long addTime, long editTime, int playCount, String titleInitial, String artistInitial, String albumInitial, String fileType, String description, long fileSize, String genre, int genreId, String filePathMd5, String fileMd5) {
      // All 20 fields must have been decoded.
      if (1048575 != (seen1 & 1048575)) {
         // 1048575 has the low 20 bits set. If fileMd5 was never read, seen1 is 524287, and 524287
         // & 1048575 = 524287, which is not 1048575, so this throws a missing-field error that
         // names the descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1048575, MusicInfoDtoSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException raises the exception itself. This throw is never reached; it
         // only ends the branch so Java's definite-assignment rules for the final fields are met.
         throw null;
      }

      this.title = title;
      this.artist = artist;
      this.album = album;
      this.albumDisc = albumDisc;
      this.albumTrack = albumTrack;
      this.filePath = filePath;
      this.duration = duration;
      this.addTime = addTime;
      this.editTime = editTime;
      this.playCount = playCount;
      this.titleInitial = titleInitial;
      this.artistInitial = artistInitial;
      this.albumInitial = albumInitial;
      this.fileType = fileType;
      this.description = description;
      this.fileSize = fileSize;
      this.genre = genre;
      this.genreId = genreId;
      this.filePathMd5 = filePathMd5;
      this.fileMd5 = fileMd5;
   }

   /**
    * Checks identity first, then type, then each field in constructor order, and returns false at
    * the first mismatch. Strings are compared with Intrinsics.areEqual, which treats two nulls as
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if(!(other instanceof MusicInfoDto)) {
         return false;
      } else if(!Intrinsics.areEqual(this.title, ((MusicInfoDto)other).title)) {
         return false;
      } else if(!Intrinsics.areEqual(this.artist, ((MusicInfoDto)other).artist)) {
         return false;
      } else if(!Intrinsics.areEqual(this.album, ((MusicInfoDto)other).album)) {
         return false;
      } else if(this.albumDisc != ((MusicInfoDto)other).albumDisc) {
         return false;
      } else if(this.albumTrack != ((MusicInfoDto)other).albumTrack) {
         return false;
      } else if(!Intrinsics.areEqual(this.filePath, ((MusicInfoDto)other).filePath)) {
         return false;
      } else if(this.duration != ((MusicInfoDto)other).duration) {
         return false;
      } else if(this.addTime != ((MusicInfoDto)other).addTime) {
         return false;
      } else if(this.editTime != ((MusicInfoDto)other).editTime) {
         return false;
      } else if(this.playCount != ((MusicInfoDto)other).playCount) {
         return false;
      } else if(!Intrinsics.areEqual(this.titleInitial, ((MusicInfoDto)other).titleInitial)) {
         return false;
      } else if(!Intrinsics.areEqual(this.artistInitial, ((MusicInfoDto)other).artistInitial)) {
         return false;
      } else if(!Intrinsics.areEqual(this.albumInitial, ((MusicInfoDto)other).albumInitial)) {
         return false;
      } else if(!Intrinsics.areEqual(this.fileType, ((MusicInfoDto)other).fileType)) {
         return false;
      } else if(!Intrinsics.areEqual(this.description, ((MusicInfoDto)other).description)) {
         return false;
      } else if(this.fileSize != ((MusicInfoDto)other).fileSize) {
         return false;
      } else if(!Intrinsics.areEqual(this.genre, ((MusicInfoDto)other).genre)) {
         return false;
      } else if(this.genreId != ((MusicInfoDto)other).genreId) {
         return false;
      } else if(!Intrinsics.areEqual(this.filePathMd5, ((MusicInfoDto)other).filePathMd5)) {
         return false;
      } else if(!Intrinsics.areEqual(this.fileMd5, ((MusicInfoDto)other).fileMd5)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the twenty fields in the same order as equals, using the 31-multiplier scheme. Int
    * overflow wraps silently, which does not matter for hashing.
    */
   @Override
   public final int hashCode() {
      return ((((((((((((((((((this.title.hashCode() * 31 + this.artist.hashCode()) * 31 + this.album.hashCode()) * 31 + Integer.hashCode(this.albumDisc)) * 31 + Integer.hashCode(this.albumTrack)) * 31 + this.filePath.hashCode()) * 31 + Long.hashCode(this.duration)) * 31 + Long.hashCode(this.addTime)) * 31 + Long.hashCode(this.editTime)) * 31 + Integer.hashCode(this.playCount)) * 31 + this.titleInitial.hashCode()) * 31 + this.artistInitial.hashCode()) * 31 + this.albumInitial.hashCode()) * 31 + this.fileType.hashCode()) * 31 + this.description.hashCode()) * 31 + Long.hashCode(this.fileSize)) * 31 + this.genre.hashCode()) * 31 + Integer.hashCode(this.genreId)) * 31 + this.filePathMd5.hashCode()) * 31 + this.fileMd5.hashCode();
   }

   /**
    * Lists every field as name=value, in constructor order, inside MusicInfoDto(...).
    */
   @Override
   public final String toString() {
      return "MusicInfoDto(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", albumDisc=" + this.albumDisc + ", albumTrack=" + this.albumTrack + ", filePath=" + this.filePath + ", duration=" + this.duration + ", addTime=" + this.addTime + ", editTime=" + this.editTime + ", playCount=" + this.playCount + ", titleInitial=" + this.titleInitial + ", artistInitial=" + this.artistInitial + ", albumInitial=" + this.albumInitial + ", fileType=" + this.fileType + ", description=" + this.description + ", fileSize=" + this.fileSize + ", genre=" + this.genre + ", genreId=" + this.genreId + ", filePathMd5=" + this.filePathMd5 + ", fileMd5=" + this.fileMd5 + ')';
   }
}
