package app.update

import android.os.Looper
import apiserver.ApiStandIn
import app.agreement.ContentRepository
import com.github.selbetor.zero.network.model.AppContentVersionRequest
import com.github.selbetor.zero.network.model.AppUpdateReply
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update check (job 27) against the server stand-in: the installed version is compared with the
 * server's latest (the download and the installer: SettingsJobTest's job 27, the only test that asks the update
 * FileProvider: the provider keeps the first paths it resolves for the rest of the test JVM, whose data folder
 * changes with each test).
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
    fun anOlderAppIsOfferedTheUpdate() {
        val repository = ContentRepository(app, ApiClient.create(server.baseUrl()))
        val vm = UpdateViewModel(repository, OkHttpClient(), app)
        val offered = awaitState(vm, "check") { !it.isChecking }
        assertNotNull(offered.errorText, offered.reply)
        assertEquals("新版本 2", offered.statusText)
        val request = server.requests().last().toString()
        assertTrue(request, request.startsWith("app/update"))
        val sentVersion = UpdateViewModel.getCurrentVersionCode(vm)
        assertTrue(request, request.contains("\"client_version\":$sentVersion"))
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
