package app.update

import android.content.Intent
import android.os.Looper
import apiserver.ApiStandIn
import app.agreement.ContentRepository
import com.github.selbetor.zero.network.model.AppContentVersionRequest
import com.github.selbetor.zero.network.model.AppUpdateReply
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * The update page's work (job 27) against the server stand-in: the installed version is compared
 * with the server's latest, the offered package is downloaded into the cache's update folder, and
 * the installer gets it through the update FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandIn

    @Before
    fun start() {
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the state satisfies the condition (the work runs on other threads too). */
    private fun awaitState(vm: UpdateViewModel, what: String, condition: (UpdateUiState) -> Boolean): UpdateUiState {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.uiState.value as UpdateUiState
            if (condition(state)) return state
            if (System.currentTimeMillis() > end) throw AssertionError("$what: state stayed $state")
            Thread.sleep(20)
        }
    }

    @Test
    fun theServerComparesTheVersionSent() = runBlocking {
        val api = ContentRepository(app, ApiClient.create(server.baseUrl())).api
        val older = api.checkUpdate(AppContentVersionRequest(1)) as AppUpdateReply
        assertTrue(older.needUpdate)
        val same = api.checkUpdate(AppContentVersionRequest(2)) as AppUpdateReply
        assertFalse(same.needUpdate)
        val newer = api.checkUpdate(AppContentVersionRequest(3)) as AppUpdateReply
        assertFalse(newer.needUpdate)
    }

    @Test
    fun anOlderAppIsOfferedTheUpdateAndInstallsTheDownloadedPackage() {
        val repository = ContentRepository(app, ApiClient.create(server.baseUrl()))
        val vm = UpdateViewModel(repository, OkHttpClient(), app)
        val offered = awaitState(vm, "check") { !it.isChecking }
        assertNotNull(offered.errorText, offered.reply)
        assertEquals("新版本 2", offered.statusText)
        val request = server.requests().last().toString()
        assertTrue(request, request.startsWith("app/update"))
        val sentVersion = UpdateViewModel.getCurrentVersionCode(vm)
        assertTrue(request, request.contains("\"client_version\":$sentVersion"))

        vm.startDownload()
        val done = awaitState(vm, "download") { !it.isDownloading && (it.apkFile != null || it.errorText.isNotEmpty()) }
        val apk = done.apkFile
        assertNotNull(done.errorText, apk)
        assertEquals(File(File(app.cacheDir, "update"), "zero-music.apk"), apk)
        assertEquals(100, done.progress)
        val served = ApiStandIn.defaultDataDir().resolve("files").resolve("zero-music-2.apk")
        assertArrayEquals(Files.readAllBytes(served), apk!!.readBytes())

        val install = UpdateCheck.installIntent(app, apk)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        assertEquals(app.packageName + ".update.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider shares the cache's update folder under the name "update" (res/xml/update_file_paths.xml).
        assertEquals("/update/zero-music.apk", install.data!!.path)
        // A file outside the shared folder is not handed out.
        val outside = File(app.filesDir, "other.apk").apply { writeBytes(byteArrayOf(1)) }
        assertThrows(IllegalArgumentException::class.java) { UpdateCheck.installIntent(app, outside) }
    }

    @Test
    fun withoutTheServerTheCheckFails() {
        server.stop()
        val vm = UpdateViewModel(ContentRepository(app, ApiClient.create(server.baseUrl())), OkHttpClient(), app)
        val failed = awaitState(vm, "check") { !it.isChecking }
        assertNull(failed.reply)
        assertEquals("检查更新失败", failed.statusText)
        assertTrue(failed.errorText, failed.errorText.startsWith("检查更新失败："))
    }
}
