package app.lyrics

import org.jaudiotagger.tag.Tag

/** Reads the tag of one audio file (AudioFile picks the reader by the file's extension). */
interface FormatParser {
    /** The file's tag; a file without one gets an empty tag of its format. */
    fun source(): Tag
}
