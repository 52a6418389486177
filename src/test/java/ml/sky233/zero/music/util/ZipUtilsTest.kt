/*
 * Round-trips a folder through ZipUtils.zipFiles and unZipFile. Entry names stay relative to the
 * packed folder, and a folder becomes its own entry ending in "/". Files ending in .zip are left
 * out. The second test writes an archive by hand whose first entry climbs out with "../".
 * unZipFile must write nothing outside the target folder and still extract the ordinary entry.
 */
package ml.sky233.zero.music.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ZipUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun zipKeepsRelativePathsLeavesZipsOutAndUnzipsBack() {
        val src = tmp.newFolder("src")
        File(src, "a.txt").writeText("alpha")
        File(src, "sub").mkdir()
        File(src, "sub/b.txt").writeText("beta")
        File(src, "old.zip").writeText("not packed")
        // The archive is written inside the folder it packs: being a .zip, it is left out too.
        val zip = File(src, "out.zip")
        ZipUtils.zipFiles(src.path, zip.path)

        // Entry names are read back through ZipFile, which use closes. Neither out.zip nor old.zip
        // may appear among them.
        val names = ZipFile(zip).use { z -> z.entries().toList().map { it.name } }
        assertTrue(names.containsAll(listOf("a.txt", "sub/", "sub/b.txt")))
        assertTrue(names.none { it.endsWith(".zip") })

        val dest = File(tmp.root, "dest")
        ZipUtils.unZipFile(zip.path, dest.path)
        assertEquals("alpha", File(dest, "a.txt").readText())
        assertEquals("beta", File(dest, "sub/b.txt").readText())
    }

    @Test
    fun unzipSkipsEntriesThatLeaveTheTarget() {
        val zip = tmp.newFile("evil.zip")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry("../escaped.txt")); out.write("x".toByteArray()); out.closeEntry()
            out.putNextEntry(ZipEntry("kept.txt")); out.write("y".toByteArray()); out.closeEntry()
        }
        val dest = File(tmp.root, "dest")
        ZipUtils.unZipFile(zip.path, dest.path)
        // If that entry were written as named, it would land in tmp.root, the parent of dest.
        assertFalse(File(tmp.root, "escaped.txt").exists())
        assertEquals("y", File(dest, "kept.txt").readText())
    }
}
