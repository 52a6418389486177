package app.store

import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import valbevel.ValbeVel
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * The covers of the songs (Koin single; the view models call it their media source): a song's cover
 * is the picture embedded in its file, taken out once into the cache folder ("covers/<md5 of the
 * path>.img") so that Glide loads it from a file. [changes] tells listeners that a cover was added.
 */
class PlaylistDao {
    @JvmField
    val changes = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The Uri of the cover of the song at [path], or null when the song has none. */
    fun toUri(path: String?): Uri? {
        if (path.isNullOrBlank()) return null
        val cover = File(File(ValbeVel.INSTANCE.context.cacheDir, "covers"), md5(path) + ".img")
        if (cover.isFile) return Uri.fromFile(cover)
        val picture = runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(path)
                    embeddedPicture
                } finally {
                    release()
                }
            }
        }.getOrNull() ?: return null
        cover.parentFile?.mkdirs()
        cover.writeBytes(picture)
        changes.tryEmit(path)
        return Uri.fromFile(cover)
    }

    private fun md5(text: String): String =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))).toString(16).padStart(32, '0')
}
