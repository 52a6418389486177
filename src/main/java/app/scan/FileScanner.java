/*
 * Base type for suspending file scanners, holding the shared extension lists the audio check
 * reads.
 */
package app.scan;

import java.io.File;
import java.util.List;

public abstract class FileScanner {
    public static final AudioFileFilter Companion = new AudioFileFilter();
    /**
     * All entries are lower case, and AudioFileFilter lowers a file's extension before looking it
     * up here.
     */
    public static final List audioExtensions = kotlin.collections.CollectionsKt.listOf(new String[]{"flac", "mp3", "wav", "aac", "ogg", "m4a"});
    public static final List subtitleExtensions = kotlin.collections.CollectionsKt.listOf("ass");

    /**
     * The Java form of a suspend function: the Continuation carries the caller's coroutine.
     */
    public abstract Object scan(File file, kotlin.coroutines.Continuation continuation);
}
