/*
 * Extracts a zip archive into a directory and packs a directory tree into a zip archive. Directory
 * entries carry a trailing slash, which is how unZipFile's isDirectory check tells them apart when
 * it reads an archive written by zipFiles.
 */
package ml.sky233.zero.music.util

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * 解压Zip到指定目录
     */
    @Throws(IOException::class)
    fun unZipFile(zipFile: String, targetFile: String) {
        val extractFile = File(targetFile)
        val inputStream = ZipInputStream(
            BufferedInputStream(
                FileInputStream(
                    zipFile
                )
            )
        )
        // The finally block closes the zip stream even when reading an entry or writing a file
        // throws.
        try {
        var zipEntry: ZipEntry? = inputStream.nextEntry
        extractFile.mkdir()
        while (zipEntry != null) {
            // 文件
            val entryFilePath = extractFile.toString() + "/" + zipEntry.name.replace("\\", "/")
            val entryFile = File(entryFilePath)
            // Entries that would land outside the target directory are skipped
            if (!entryFile.canonicalPath.startsWith(extractFile.canonicalPath + File.separator)) {
                zipEntry = inputStream.nextEntry
                continue
            }
            //判断文件全路径是否为文件夹
            Log.d("unzip", extractFile.toString() + zipEntry.name.replace("\\", "/"))
            if (zipEntry.isDirectory) {
                entryFile.mkdirs()
            } else {
                //预先创建文件所在的目录(以完整路径创建)
                entryFile.parentFile?.mkdirs()
                // A ZipInputStream returns end of stream at the end of the current entry, so
                // copyTo writes only this entry's bytes.
                FileOutputStream(entryFile).use { inputStream.buffered().copyTo(it) }
            }
            zipEntry = inputStream.nextEntry
        }
        inputStream.closeEntry()
        } finally {
        inputStream.close()
        }
    }

    @Throws(IOException::class)
    fun zipFiles(id: String, op: String) {
        val source = File(id)
        val zip = File(op)
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zip))).use { zos ->
            for (file in source.walkTopDown()) {
                // Files ending in .zip are not packed, including an output archive that sits
                // inside the source tree.
                if (file.isFile && file.extension == "zip") continue
                // Example: source /d/s and file /d/s/a/b.mp3 give the entry name a/b.mp3.
                val entryName = file.absolutePath.removePrefix(source.absolutePath).removePrefix("/")
                zos.putNextEntry(ZipEntry(entryName + if (file.isDirectory) "/" else ""))
                if (file.isFile) file.inputStream().use { it.copyTo(zos) }
            }
        }
    }
}
