package app.about

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * The about page's cache: its size and clearing it, over the app's internal and external cache
 * folders (the folders themselves stay).
 */
object CacheUtils {
    /** Deletes what both cache folders hold; a failure comes back in the Result. */
    @JvmStatic
    fun clearAllCache(context: Context): Result<Unit?> = runCatching {
        clearDirectory(context.cacheDir)
        context.externalCacheDir?.let { clearDirectory(it) }
    }

    /** The bytes both cache folders hold. */
    @JvmStatic
    fun getTotalCacheSize(context: Context): Long =
        sizeOf(context.cacheDir) + (context.externalCacheDir?.let { sizeOf(it) } ?: 0L)

    /** Deletes what a folder holds (the folder stays); a file that stays throws. */
    @JvmStatic
    @Throws(IOException::class)
    fun clearDirectory(dir: File) {
        dir.listFiles()?.forEach { file ->
            if (!file.deleteRecursively() && file.exists()) {
                throw IOException("Failed to delete " + file.absolutePath)
            }
        }
    }

    /**
     * The bytes a file or folder holds, 0 when it does not exist; an unreadable part counts as 0
     * while the rest is still summed.
     */
    @JvmStatic
    fun sizeOf(file: File): Long = runCatching {
        when {
            !file.exists() -> 0L
            file.isFile -> file.length()
            else -> file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
        }
    }.getOrDefault(0L)
}
