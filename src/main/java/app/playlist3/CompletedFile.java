/*
 * Value pair of a file's MD5, which must not be null, and a final path that may be null; equality,
 * hashing and the text form all use both values.
 */
package app.playlist3;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedFile {
   public final String fileMd5;
   public final String finalPath;

   public CompletedFile(String fileMd5, String finalPath) {
      Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
      this.fileMd5 = fileMd5;
      this.finalPath = finalPath;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if(!(other instanceof CompletedFile)) {
         return false;
      } else if(!Intrinsics.areEqual(this.fileMd5, ((CompletedFile)other).fileMd5)) {
         return false;
      } else if(!Intrinsics.areEqual(this.finalPath, ((CompletedFile)other).finalPath)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null finalPath adds 0, so a record whose MD5 string hashes to h and that has no path
      // hashes to h * 31.
      return this.fileMd5.hashCode() * 31 + (this.finalPath == null ? 0 : this.finalPath.hashCode());
   }

   @Override
   public final String toString() {
      return "CompletedFile(fileMd5=" + this.fileMd5 + ", finalPath=" + this.finalPath + ')';
   }
}
