/*
 * Lazily reads one metadata value of an AudioFile, chosen by kind, from the file's retriever. The
 * value comes back boxed as an Object whose type depends on kind: String, Long or Integer. A
 * missing value falls back to something derived from the file path or to a fixed default.
 */
package app.lyrics;

import java.io.File;

import files.FileUtils;

import functions.ThunkFunction;

public final class MetadataProvider implements ThunkFunction {

    /**
     * Fixed at construction. Values 0 to 7 each pick one key, and any other value returns the file
     * size instead.
     */
    public final int kind;
    public final AudioFile source;

    public MetadataProvider(AudioFile audioFile, int kind) {
        this.kind = kind;
        this.source = audioFile;
    }

    // Each kind reads one metadata key, falling back to file-based values or defaults.
    @Override
    public final Object invoke() {
        int mode = this.kind;
        AudioFile instance = this.source;

        switch (mode) {
            case 0: {
                String title = instance.retriever.extractMetadata(7);
                if (title == null) {
                    title = FileUtils.nameWithoutExtension(new File(instance.path));
                }
                return title;
            }
            case 1: {
                String album = instance.retriever.extractMetadata(1);
                return album == null ? "null" : album;
            }
            case 2: {
                String artist = instance.retriever.extractMetadata(2);
                return artist == null ? "null" : artist;
            }
            case 3: {
                String duration = instance.retriever.extractMetadata(9);
                String val = duration == null ? "0" : duration;
                // Long.parseLong throws NumberFormatException if the stored text is not a plain
                // integer.
                return Long.parseLong(val);
            }
            case 4: {
                String trackNumber = instance.retriever.extractMetadata(0);
                String val = trackNumber == null ? "0" : trackNumber;
                // Only the part before the first slash is parsed, so "3/12" yields 3 and "7"
                // yields 7; non-numeric text makes Integer.parseInt throw.
                int slash = val.indexOf('/');
                return Integer.parseInt(slash >= 0 ? val.substring(0, slash) : val);
            }
            case 5: {
                String discNumber = instance.retriever.extractMetadata(14);
                String val = discNumber == null ? "0" : discNumber;
                int slash = val.indexOf('/');
                return Integer.parseInt(slash >= 0 ? val.substring(0, slash) : val);
            }
            case 6: {
                String genre = instance.retriever.extractMetadata(6);
                return genre == null ? "" : genre;
            }
            case 7: {
                String mimeType = instance.retriever.extractMetadata(12);
                if (mimeType == null) {
                    return FileUtils.extension(new File(instance.path));
                } else {
                    return mimeType;
                }
            }
            default: {
                // File.length gives the size in bytes, or 0 when the path does not name an
                // existing file.
                return new File(instance.path).length();
            }
        }
    }
}
