/*
 * One Function1 class serves two File functions chosen by kind: kind 0 yields a Boolean that is
 * true when the File is not a directory, and any other kind yields the file's name in lower case.
 */
package app.filepicker;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class FileFunction implements Function1 {
    public static final FileFunction IS_NOT_DIRECTORY = new FileFunction(0);
    public static final FileFunction LOWERCASE_NAME = new FileFunction(1);
    public final int kind;

    public FileFunction(int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                File it = (File) p0;
                return !it.isDirectory();
            }
            default: {
                File it = (File) p0;
                String name = it.getName();
                // Locale.ROOT keeps the lowercasing the same whatever the device locale is, so
                // "Song.MP3" always becomes "song.mp3".
                String lowpp = name.toLowerCase(Locale.ROOT);
                return lowpp;
            }
        }
    }
}
