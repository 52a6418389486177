/*
 * Runs the theme screen's view models inside the app's running Koin. A theme is imported into
 * Koin's AppDatabase, listed through ThemeViewModel's flow and ThemeScreenViewModel's rows, then
 * applied while BlockedFlowJob runs. Results arrive on other threads, so each wait spins the main
 * looper until the value shows up or a deadline passes.
 */
package app.theme2

import android.os.Looper
import app.core.BlockedFlowJob
import app.model.AppTheme
import app.setting.InterfaceSetting
import app.theme.ThemeViewModel as ThemeScreenViewModel
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valbevel.databinding.recycler.Item
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The theme screen (job 23) with the app's Koin: an imported theme is listed between the built-in
 * theme and the import row; applying it is Pro-only, so a user who is not Pro gets the Pro toast and
 * the theme package is not kept.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs BlockedFlowJob in the background. SupervisorJob keeps one child's failure from
     * cancelling the scope, and tearDown cancels everything.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Builds a package that holds only manifest.json, which is enough for the importer to accept
     * it.
     */
    private fun themePackage(name: String, packageName: String): FileInputStream {
        val file = File.createTempFile("theme", ".zip", app.cacheDir)
        ZipOutputStream(file.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("manifest.json"))
            out.write("""{"name":"$name","packageName":"$packageName","author":"me","version":"1.0","versionCode":1}""".toByteArray())
            out.closeEntry()
        }
        return FileInputStream(file)
    }

    @Test
    fun anImportedThemeIsListedAndApplyingItIsRefusedWithoutPro() {
        val koin = GlobalContext.get()
        // Waits for Koin's start jobs before the database and settings are fetched.
        koin.waitAllStartJobs()
        val db = koin.get<AppDatabase>()
        val imported = runBlocking { ThemeImporter(app, db).importTheme(themePackage("Ocean", "demo.ocean")) }
        val appTheme: AppTheme = (imported as SuccessResult).appTheme

        val holder = ThemeViewModel()
        val screen = ThemeScreenViewModel(holder)
        @Suppress("UNCHECKED_CAST")
        val installed = runBlocking { (holder.themeLiveData.value as Flow<List<AppTheme>>).first() }
        assertEquals(listOf("demo.ocean"), installed.map { it.packageName })
        // The empty observer keeps the rows LiveData active, and the loop waits up to 10 seconds
        // for the first list.
        screen.themeLiveData.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (screen.themeLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        val rows = screen.themeLiveData.value as List<Item>
        // The built-in theme comes first, then the imported one, then the import row.
        assertEquals(listOf(R.layout.item_theme_default, R.layout.item_theme, R.layout.item_theme_import), rows.map { it.layout })

        // UNDISPATCHED runs BlockedFlowJob on this thread up to its first suspension, so it is
        // already running when setTheme is called.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { BlockedFlowJob.run() }
        holder.setTheme(ManifestTheme(app, appTheme, NavigationItemDefaults.INSTANCE), appTheme)
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("此功能需要开通 Pro 才能使用", ShadowToast.getTextOfLatestToast())
        // After the refusal, currentThemePackage stays empty.
        assertEquals("", koin.get<InterfaceSetting>().currentThemePackage.value)
    }

    @Test
    fun withNoThemeChosenTheBuiltInThemeStays() {
        val holder = ThemeViewModel()
        shadowOf(Looper.getMainLooper()).idle()
        // This checks for the very same defaults object, not an equal copy.
        assertSame(NavigationItemDefaults.INSTANCE, holder.themeState.value)
    }
}
