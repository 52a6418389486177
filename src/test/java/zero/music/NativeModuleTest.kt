/*
 * Loads the zero_native library and checks the settings classes and LicenseManager on top of it
 * under Robolectric. setUp loads the library and hands the application to NativeSecurityBridge,
 * AndroidContextProvider and KndroidConfig. It then calls AppWork.end before any test creates a
 * setting. The tests write settings and read them back, either from a fresh instance or from
 * SharedPreferences. Writes to Pro settings are refused, and LicenseManager never reports Pro.
 * BlockedFlowJob, launched on scope, turns a refused write into a toast. tearDown cancels scope,
 * which runs on Dispatchers.Default.
 */
package zero.music

import android.app.Application
import android.os.Looper
import app.core.BlockedFlowJob
import app.setting.EqualizerSetting
import app.playback4.PlayMode
import app.playback4.SortOrder
import app.setting.InterfaceSetting
import app.setting.LicenseSetting
import app.setting.PlaySetting
import app.setting.StoreSetting
import app.lyric2.FontConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.github.selbetor.zero.music.AppWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valbevel.KndroidConfig
import valbevel.context.AndroidContext
import valbevel.storage.PreferenceStorge

/** The settings, the Pro gate and the licence, through the tree's classes and the loaded native stand-in. */
@RunWith(RobolectricTestRunner::class)
class NativeModuleTest {
    private lateinit var app: Application
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun setUp() {
        System.loadLibrary("zero_native")
        app = RuntimeEnvironment.getApplication()
        // As MainApplication.onCreate does: the native side keeps its settings in this app's files folder.
        NativeSecurityBridge.initialize(app)
        AndroidContextProvider.INSTANCE.register(AndroidContext(app))
        KndroidConfig.INSTANCE.setContext(app)
        // The app's session restore writes the licence settings that these tests read back.
        AppWork.end()
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun changedSettingIsReadBackFromDiskAndItsFlowEmittedIt() = runBlocking {
        val setting = LicenseSetting(app)
        // UNDISPATCHED runs the collector at once, up to its first suspension, so it is already
        // waiting on state when the next line sets the value and cannot miss the emission.
        val emitted = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { setting.status.state.first { it == "checked" } }
        }
        setting.status.value = "checked"
        assertEquals("checked", emitted.await())

        // Drop what is in memory for what the store's file holds, then open the settings afresh.
        PreferenceStorge("license").load()
        assertEquals("checked", LicenseSetting(app).status.value)
    }

    @Test
    fun proOnlyWriteIsRefusedAndTheBlockedFlowShowsTheProToast() {
        // Started UNDISPATCHED so that BlockedFlowJob is already collecting before the refused
        // write below.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { BlockedFlowJob.run() }
        val equalizer = EqualizerSetting(app)

        equalizer.equalizerEnabled.value = true

        // The write is refused in place: the value reads false right after the assignment.
        assertEquals(false, equalizer.equalizerEnabled.value)
        val deadline = System.currentTimeMillis() + 5_000
        // BlockedFlowJob runs on Dispatchers.Default, so the toast can appear only later; the loop
        // idles the main looper and polls every 10 ms for up to 5 s.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("此功能需要开通 Pro 才能使用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun licenceStaysNotProAndActivateRefuses() = runBlocking {
        val reported = mutableListOf<Boolean>()
        LicenseManager.setProStatusListener { reported += it }
        LicenseManager.initialize()

        assertFalse(LicenseManager.activate("any-key", "any-jwt", "any-pem", 86_400))
        assertFalse(LicenseManager.checkAndRefresh())
        // Passes only if the listener was called at least once and every report was false.
        assertFalse(reported.isEmpty() || reported.any { it })
    }

    @Test
    fun limiterIsSeededFromAStoredPreferenceOnlyForAProUser() {
        // A stored "on" (as a restored backup leaves it) does not turn the Pro limiter on for a user who is not Pro.
        app.getSharedPreferences("play", 0).edit().putBoolean("limiter", true).commit()
        val play = PlaySetting(app)
        // The stored true is not taken on reading, and the write on the next line is refused as
        // well.
        assertEquals(false, play.limiter.value)
        play.limiter.value = true
        assertEquals(false, play.limiter.value)
    }

    @Test
    fun enumSettingsAreStoredByNameAndReadBack() {
        PlaySetting(app).playMode.value = PlayMode.RANDOM_SINGLE
        StoreSetting(app).musicSortType.value = SortOrder.PLAY_COUNT
        // The enum is stored as its name under the key playMode in the "play" preferences.
        assertEquals("RANDOM_SINGLE", app.getSharedPreferences("play", 0).getString("playMode", null))
        assertEquals(PlayMode.RANDOM_SINGLE, PlaySetting(app).playMode.value)
        assertEquals(SortOrder.PLAY_COUNT, StoreSetting(app).musicSortType.value)
    }

    @Test
    fun fontFlowFollowsTheFontSettings() = runBlocking {
        val ui = InterfaceSetting(app)
        @Suppress("UNCHECKED_CAST") val font = ui.observerHandle.value as Flow<FontConfig>
        ui.lyricTextFont.setValue("lyric.ttf")
        ui.enableCustomFont.setValue(true)
        val config = withTimeout(5_000) { font.first { it.lyricFont == "lyric.ttf" && it.isEnabled } }
        // The whole config is compared, so every field other than the two set above must also
        // match: 1000, 600, the empty strings and false.
        assertEquals(FontConfig(1000, 600, "", "lyric.ttf", "", true, false), config)
    }
}
