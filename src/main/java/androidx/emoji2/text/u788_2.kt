package androidx.emoji2.text

import app.lyrics.FormatParser
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.Tag
import java.io.File

/**
 * The tag readers of AudioFile (R8 merged them under this name): kind picks the format the file is
 * read as (1 FLAC, 3 MP3, 4 Ogg Vorbis, 5 WAV); kind 2 lets the reader go by the file's own
 * extension.
 */
class u788_2(private val filePath: String, private val kind: Int) : FormatParser {

    override fun source(): Tag {
        val file = File(filePath)
        val audioFile = when (kind) {
            1 -> AudioFileIO.readAs(file, "flac")
            3 -> AudioFileIO.readAs(file, "mp3")
            4 -> AudioFileIO.readAs(file, "ogg")
            5 -> AudioFileIO.readAs(file, "wav")
            else -> AudioFileIO.read(file)
        }
        return audioFile.tagOrCreateDefault
    }
}
