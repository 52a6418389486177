/*
 * Builds a MusicInfo record for one audio file from tags read with Android's
 * MediaMetadataRetriever, and loads embedded artwork through a parser chosen by file extension.
 * All retriever work happens during construction: the data source is set, the lazy tag fields are
 * forced in the second init block, and then the retriever is released. The companion object reads
 * text files whose charset it finds by trial decoding. toSongInfo takes its id from the path
 * alone, so the same path always gives the same id.
 */
package app.lyrics

import android.media.MediaMetadataRetriever
import androidx.emoji2.text.u788_2
import app.model.MusicInfo
import com.bumptech.glide.u52c_2
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.MalformedInputException
import java.security.MessageDigest

class AudioFile(internal val filePath: String) {

    // parser picked by file extension
    val formatParser: FormatParser = when (File(filePath).extension.lowercase()) {
        "mp3" -> u788_2(filePath, 3)
        "flac" -> u788_2(filePath, 1)
        "ogg" -> u788_2(filePath, 4)
        "wav" -> u788_2(filePath, 5)
        else -> u788_2(filePath, 2)
    }

    /**
     * This retriever is used only while the object is being constructed. It is released at the end
     * of the second init block.
     */
    private val retriever = MediaMetadataRetriever()

    init {
        // runCatching keeps a failed setDataSource from aborting construction.
        runCatching { retriever.setDataSource(filePath) }
    }

    private val title by lazy { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: "" }
    private val artist by lazy { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST) ?: "" }
    private val albumName by lazy { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) ?: "" }
    private val duration by lazy {
        // The retriever reports duration in milliseconds. A missing or non-numeric value becomes
        // 0.
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    }
    private val discNumber by lazy {
        // Only the part before a slash is kept: "2/3" gives 2, "3" gives 3, and a missing or
        // non-numeric tag gives 0.
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER)
            ?.substringBefore('/')?.toIntOrNull() ?: 0
    }
    private val trackNumber by lazy {
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER)
            ?.substringBefore('/')?.toIntOrNull() ?: 0
    }
    private val composer by lazy { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPOSER) ?: "" }
    private val year by lazy { 0 }
    private val genre by lazy { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE) ?: "" }
    private val bitrate by lazy {
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLongOrNull() ?: 0L
    }

    /**
     * This block must stay below the lazy declarations. Kotlin runs initializers in source order,
     * and reading a delegated property before its delegate is assigned would fail.
     */
    init {
        // Metadata is read once up front so the native retriever can be released.
        runCatching { title; artist; albumName; duration; discNumber; trackNumber; composer; genre; bitrate }
        runCatching { retriever.release() }
    }

    /**
     * Returns the first embedded picture's bytes. If anything along the way throws, including the
     * cast, runCatching turns it into null.
     */
    suspend fun getArtwork(): Serializable? {
        return runCatching {
            formatParser.source().getFirstArtwork().binaryData as Serializable
        }.getOrNull()
    }

    fun toSongInfo(artwork: String?): MusicInfo {
        // MD5 of the path as 32 hex digits
        val digest = MessageDigest.getInstance("MD5").digest(filePath.toByteArray(Charsets.UTF_8))
        // BigInteger(1, digest) reads the 16 bytes as an unsigned number. A digest whose leading
        // byte is 0x00 prints as fewer than 32 digits, and padStart restores the leading zeros.
        val id = BigInteger(1, digest).toString(16).padStart(32, '0')
        // The arguments are positional, so their order must match MusicInfo's constructor. Both
        // timestamps receive the current time.
        return MusicInfo(
            title,
            albumName,
            artist,
            trackNumber,
            discNumber,
            filePath,
            duration,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            0,
            u52c_2.ޅ(title),
            u52c_2.ޅ(albumName),
            u52c_2.ޅ(artist),
            genre,
            "",
            bitrate,
            composer,
            year,
            null,
            id,
            artwork
        )
    }

    companion object {
        /**
         * Returns the whole file decoded with the charset that detectCharset picks. It returns an
         * empty string when the file was just created or when reading fails.
         */
        fun readTextFile(filePath: String): String {
            val file = File(filePath)
            // 如果不存在的话就新建一个
            if (!file.exists()) {
                file.createNewFile()
                return ""
            }
            try {
                val reader = BufferedReader(
                    InputStreamReader(file.inputStream(), Charset.forName(detectCharset(filePath))), 8192
                )
                return reader.use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return ""
        }

        @JvmStatic
        @Suppress("SpellCheckingInspection")
        private fun detectCharset(filePath: String): String {
            val defaultCharset = Charset.defaultCharset().name()
            val charsets = arrayOf("UTF-8", "GBK", "GB2312", "US-ASCII", "BIG5", "GB18030", "UTF-16BE", "UTF-16LE", "UTF-16")
            for (charsetName in charsets) {
                try {
                    val buffered = BufferedReader(
                        InputStreamReader(
                            File(filePath).inputStream(), Charset.forName(charsetName).newDecoder()
                        ), 8192
                    )
                    // decode up to three lines with this charset
                    buffered.use {
                        // Only these lines are checked, so bytes after the third line do not
                        // affect the result.
                        for (i in 0 until 3) {
                            if (it.readLine() == null) break
                        }
                    }

                    return charsetName
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return defaultCharset
                } catch (e: MalformedInputException) {
                    // not this charset, try the next one
                } catch (e: IOException) {
                    e.printStackTrace()
                    return defaultCharset
                }
            }
            return defaultCharset
        }
    }
}
