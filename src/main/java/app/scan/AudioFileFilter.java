/*
 * Decides whether a file on disk counts as audio by its extension.
 */
package app.scan;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFileFilter {
    public static boolean isAudioFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Example: song.MP3 lowers to mp3 with Locale.ROOT and matches. A directory or a name with
        // no extension does not match.
        return file.isFile() && FileScanner.audioExtensions.contains(kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT));
    }
}
