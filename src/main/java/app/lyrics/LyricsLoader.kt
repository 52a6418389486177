/*
 * Loads a track's lyrics. It first looks for a file in the track's folder with the same base name
 * and a .ttml or .lrc extension. Otherwise it reads the LYRICS tag through the track's parser on
 * the IO dispatcher. Any failure yields an empty string, except cancellation, which is rethrown.
 */
package app.lyrics

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jaudiotagger.tag.FieldKey
class LyricsLoader(val audioFile: AudioFile) {
    @Suppress("SpellCheckingInspection")
    suspend fun load(): String {
        try {
            val musicFile = File(audioFile.filePath)
            val musicName = musicFile.nameWithoutExtension
            // ttml is checked before lrc. For song.mp3 with both song.ttml and song.lrc present,
            // song.ttml is read.
            val lyrics = musicFile.parentFile?.let { directory ->
                listOf("ttml", "lrc").firstNotNullOfOrNull { extension ->
                    File(directory, "$musicName.$extension")
                        .takeIf { it.exists() }
                        ?.absolutePath
                }
            }
            if (lyrics != null) return AudioFile.readTextFile(lyrics)
            // no lyrics file next to the track, fall back to the embedded tag
            val r =
                withContext(Dispatchers.IO) {
                    audioFile.formatParser.source()
                }
            return r.getFirst(FieldKey.LYRICS).trim()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return ""
        }
    }
}
