package app.scan;

import java.io.File;
import java.util.List;

public abstract class FileScanner {
    public static final AudioFileFilter Companion = new AudioFileFilter();
    /**
     * Entries are lowercase to match the lowercased comparison in AudioFileFilter.isAudioFile.
     */
    public static final List audioExtensions = u56e.u588.މ(new String[]{"flac", "mp3", "wav", "aac", "ogg", "m4a"});
    public static final List subtitleExtensions = u56e.u588.ވ("ass");

    public abstract Object scan(File file, u242.u58f_2 continuation);
}
