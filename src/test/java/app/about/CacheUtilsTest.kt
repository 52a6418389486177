/*
 * Checks CacheUtils on the app's internal and external cache folders. The test empties both,
 * writes files of known sizes (some in nested folders), and compares the reported total. Clearing
 * must leave both folders in place, but empty.
 */
package app.about

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The about page's cache (job 26): the size it shows and clearing it. */
@RunWith(RobolectricTestRunner::class)
class CacheUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSizeCountsBothCacheFoldersAndClearingEmptiesThem() {
        val internal = app.cacheDir
        val external = app.externalCacheDir!!
        // Clearing first makes the count start at zero, whatever the folders held before.
        CacheUtils.clearAllCache(app).getOrThrow()
        assertEquals(0L, CacheUtils.getTotalCacheSize(app))

        File(internal, "covers/a/b").mkdirs()
        File(internal, "covers/a/b/cover.jpg").writeBytes(ByteArray(1000))
        File(internal, "update").mkdirs()
        File(internal, "update/zero-music.apk").writeBytes(ByteArray(2345))
        File(external, "log.txt").writeBytes(ByteArray(55))
        // The expected total is 1000 + 2345 + 55 = 3400. Files in nested folders count toward it,
        // and folders themselves add nothing.
        assertEquals(3400L, CacheUtils.getTotalCacheSize(app))

        assertTrue(CacheUtils.clearAllCache(app).isSuccess)
        assertEquals(0L, CacheUtils.getTotalCacheSize(app))
        assertTrue(internal.isDirectory && internal.list()!!.isEmpty())
        assertTrue(external.isDirectory && external.list()!!.isEmpty())
    }

    @Test
    fun aMissingFolderCountsAsNothing() {
        assertEquals(0L, CacheUtils.sizeOf(File(app.cacheDir, "not-there")))
    }
}
