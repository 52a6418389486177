/*
 * Unpacks a zipped theme into the app's external "theme" folder and records it in the database.
 * importTheme reads the whole archive into memory first, then parses and checks manifest.json. It
 * then replaces any folder already named after packageName, writes the files and inserts an
 * AppTheme row. Exceptions come back as an ErrorResult instead of being thrown.
 */
package app.theme2

import android.content.Context
import androidx.room.util.performSuspending
import app.model.AppTheme
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

class ThemeImporter(
    private val context: Context,
    private val database: AppDatabase,
) {

    suspend fun importTheme(zipInputStream: FileInputStream): ThemeResult {
        return try {
            val entries = mutableMapOf<String, ByteArray>()
            ZipInputStream(zipInputStream).use { zis ->
                var entry = zis.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory) {
                        // Entries are keyed by their name, so a repeated name keeps only the bytes
                        // of its last entry.
                        entries[entry.name] = zis.readBytes()
                    }
                    entry = zis.nextEntry
                }
            }

            // Only a root-level entry named exactly manifest.json counts; "theme/manifest.json"
            // would not match.
            val manifestJson = entries["manifest.json"]
                ?: return ErrorResult("缺少 manifest.json 文件")

            val json = try {
                JSONObject(String(manifestJson, Charsets.UTF_8))
            } catch (e: Exception) {
                return ErrorResult("manifest.json 格式错误: ${e.message}")
            }

            // optString falls back to the given default when the key is absent, so only name and
            // packageName are checked below.
            val name = json.optString("name", "")
            val author = json.optString("author", "")
            val packageName = json.optString("packageName", "")
            val version = json.optString("version", "1.0")
            val versionCode = json.optLong("versionCode", 1L)
            val description = json.optString("description", "")
            val animation = json.optString("animation", "scale")
            val rippleColor = json.optString("rippleColor", "")

            if (name.isBlank()) return ErrorResult("manifest.json 缺少 name 字段")
            if (packageName.isBlank()) return ErrorResult("manifest.json 缺少 packageName 字段")

            val themeBase = context.getExternalFilesDir("theme")
            val themeDir = File(themeBase, packageName)
            // The trailing separator makes "." fail the check, since its canonical path equals the
            // base without a separator. The same check rejects "../x", whose path leaves the base.
            val themeBaseRoot = (themeBase ?: File("")).canonicalPath + File.separator
            if (!themeDir.canonicalPath.startsWith(themeBaseRoot)) {
                return ErrorResult("manifest.json 中 packageName 字段无效")
            }
            // Clearing the old folder keeps files from an earlier install of the same packageName
            // from surviving.
            if (themeDir.exists()) {
                themeDir.deleteRecursively()
            }
            themeDir.mkdirs()
            val themeRoot = themeDir.canonicalPath + File.separator
            entries.forEach { (path, bytes) ->
                if (path != "manifest.json") {
                    val dest = File(themeDir, path)
                    // Skip entries whose path leads outside the theme directory
                    if (dest.canonicalPath.startsWith(themeRoot)) {
                        dest.parentFile?.mkdirs()
                        dest.writeBytes(bytes)
                    }
                }
            }
            // The manifest is written from its raw bytes, so it keeps any fields not read above.
            File(themeDir, "manifest.json").writeBytes(manifestJson)

            val theme = AppTheme(
                name,
                author,
                packageName,
                version,
                versionCode,
                description,
                animation,
                rippleColor,
            )
            // The row is inserted only after every file is written, so a write that throws leaves
            // no database entry.
            performSuspending(database, false, true) { database.getDao7().insertAdapter.insert(it, theme) }
            SuccessResult(theme)
        } catch (e: Exception) {
            ErrorResult("安装失败: ${e.message}")
        }
    }
}
