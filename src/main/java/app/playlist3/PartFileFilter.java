/*
 * Accepts only regular files whose extension after the last dot is exactly "part"; directories and
 * ".PART" files are rejected.
 */
package app.playlist3;

import java.io.File;
import java.io.FileFilter;

import kotlin.io.FilesKt;

public final class PartFileFilter implements FileFilter {
   public PartFileFilter() {
   }

   @Override
   public final boolean accept(File it) {
      return it.isFile() && FilesKt.getExtension(it).equals("part");
   }
}
