/*
 * Drives ThemeImporter with zip packages built on the fly, then checks the app_theme rows and the
 * files extracted under the external "theme" folder. The importer checks manifest.json first and
 * installs nothing when the check fails. On success it returns the stored AppTheme, which
 * ManifestTheme reads back into colours, icons and the animation mode, using built-in resources
 * for whatever the package lacks.
 */
package app.theme2

import androidx.room.Room
import app.layout.schema.IntLabel
import app.layout.schema.IntValue
import app.layout.schema.StringLabel
import app.layout.schema.StringValue
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shape.AnimationMode
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A theme package: the importer's manifest checks, what it installs, and the theme read back from it. */
@RunWith(RobolectricTestRunner::class)
class ThemeImporterTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because installed() queries synchronously on the test's own
     * thread.
     */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "theme-test.db")
        .addMigrations(*AppDatabase.MIGRATIONS).allowMainThreadQueries().build()
    private val importer = ThemeImporter(context, db)

    @After
    fun close() = db.close()

    /**
     * Writes each name and text as one zip entry in a temporary file, then opens that file as the
     * stream the importer reads.
     */
    private fun zip(vararg entries: Pair<String, String>): FileInputStream {
        val file = File.createTempFile("theme", ".zip", context.cacheDir)
        ZipOutputStream(file.outputStream()).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        return FileInputStream(file)
    }

    private fun import(vararg entries: Pair<String, String>) = runBlocking { importer.importTheme(zip(*entries)) }

    /**
     * Reads the packageName of every app_theme row. generateSequence stops at the first null,
     * which comes when the cursor has no rows left.
     */
    private fun installed(): List<String> = db.query("SELECT packageName FROM app_theme", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    @Test
    fun aPackageWithoutAValidManifestIsRefusedAndNothingIsInstalled() {
        assertEquals(ErrorResult("缺少 manifest.json 文件"), import("icon/a.png" to "x"))
        // Malformed JSON gives a message that starts with a fixed prefix followed by details, so
        // only the prefix is checked.
        assertTrue((import("manifest.json" to "{oops") as ErrorResult).message.startsWith("manifest.json 格式错误"))
        assertEquals(ErrorResult("manifest.json 缺少 name 字段"), import("manifest.json" to """{"packageName":"p"}"""))
        // A blank packageName counts as missing.
        assertEquals(ErrorResult("manifest.json 缺少 packageName 字段"), import("manifest.json" to """{"name":"n","packageName":" "}"""))
        assertEquals(ErrorResult("manifest.json 中 packageName 字段无效"), import("manifest.json" to """{"name":"n","packageName":"../escape"}"""))
        assertEquals(emptyList<String>(), installed())
        // The traversal name must not have created anything outside the theme folder.
        assertFalse(File(context.getExternalFilesDir("theme"), "../escape").exists())
    }

    @Test
    fun aThemeIsInstalledAndReadBackFromItsManifest() {
        val manifest = """{"name":"Night","author":"me","packageName":"night","version":"2.0","versionCode":3,
            "animation":"ripple","mainColor":"#FF112233","rippleColor":"#80FFFFFF",
            "icon":{"album":"album.png","artist":"missing.png"},"option":{"icon":{"tintCustomIcons":true}}}"""
        // The ../outside.txt entry points outside the theme's folder; it must be skipped while the
        // rest installs.
        val result = import("manifest.json" to manifest, "icon/album.png" to "png", "../outside.txt" to "no")
        val theme = (result as SuccessResult).appTheme
        assertEquals("night", theme.packageName)
        // versionCode comes back as a Long.
        assertEquals(3L, theme.versionCode)
        assertEquals(listOf("night"), installed())
        val dir = context.getExternalFilesDir("theme/night")!!
        assertTrue(File(dir, "icon/album.png").isFile)
        assertFalse(File(dir.parentFile, "outside.txt").exists())

        val read = ManifestTheme(context, theme, NavigationItemDefaults.INSTANCE)
        assertEquals(AnimationMode.RIPPLE, read.animationMode)
        assertTrue(read.isTintCustomIcons())
        assertEquals("#FF112233", (read.mainColor as StringValue).text)
        // The manifest sets no surface colour, so the built-in resource id is used.
        assertEquals(R.color.main_color, (read.surfaceColor as IntValue).value)
        // A packaged icon resolves to the absolute path of its extracted file.
        assertEquals(File(dir, "icon/album.png").absolutePath, (read.getAlbumIcon() as StringLabel).text)
        // An icon the package does not hold falls back to the built-in one.
        assertEquals(R.drawable.ic_default_artist, (read.getArtistsIcon() as IntLabel).code)
        // findNode looks an icon up by its manifest key; an unknown key gives null.
        assertEquals(read.getAlbumIcon(), read.findNode("album"))
        assertEquals(null, read.findNode("nothing"))
    }

    @Test
    fun importingAgainReplacesTheInstalledCopy() {
        import("manifest.json" to """{"name":"A","packageName":"same"}""", "old.txt" to "1")
        import("manifest.json" to """{"name":"B","packageName":"same"}""", "new.txt" to "2")
        val dir = context.getExternalFilesDir("theme/same")!!
        // The second import removes the first import's files and leaves one row for the package.
        assertFalse(File(dir, "old.txt").exists())
        assertTrue(File(dir, "new.txt").exists())
        assertEquals(listOf("same"), installed())
    }
}
