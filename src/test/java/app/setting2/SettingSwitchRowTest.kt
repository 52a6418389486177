package app.setting2

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import app.core.BlockedFlowJob
import app.setting.InterfaceSetting
import com.bumptech.glide.u52a_2
import com.github.selbetor.zero.widget.ZeroSwitchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valbevel.storage.PreferenceStorge

/**
 * The settings screens' switch rows (the data-binding adapter com.bumptech.glide.u52a_2.ޓ): a row shows
 * its setting, a tap writes it and the value persists; a Pro-only setting refuses a user who is not Pro,
 * with the Pro toast, and the row goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingSwitchRowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A row shown on a screen (a tap is handled only by a row in a window). */
    private fun shownRow(): ZeroSwitchItem {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = ZeroSwitchItem(activity, null)
        activity.setContentView(row, ViewGroup.LayoutParams(400, 100))
        idle()
        return row
    }

    @Test
    fun aTapOnTheRowWritesTheSettingAndItPersists() {
        val setting = InterfaceSetting(app)
        assertEquals(false, setting.alwaysKeepAwake.value)
        val row = shownRow()
        u52a_2.ޓ(row, setting.alwaysKeepAwake)
        assertFalse(row.isChecked)

        row.toggle()
        idle()

        assertTrue(row.isChecked)
        assertEquals(true, setting.alwaysKeepAwake.value)
        // What is in memory is dropped for what the store's file holds; a new screen reads it back.
        runBlocking { PreferenceStorge("interface").load() }
        val reopened = InterfaceSetting(app)
        assertEquals(true, reopened.alwaysKeepAwake.value)
        val again = ZeroSwitchItem(app, null)
        u52a_2.ޓ(again, reopened.alwaysKeepAwake)
        assertTrue(again.isChecked)

        row.toggle()
        idle()
        assertFalse(row.isChecked)
        assertEquals(false, InterfaceSetting(app).alwaysKeepAwake.value)
    }

    @Test
    fun aProOnlySettingRefusesWithTheProToastAndTheRowGoesBack() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { BlockedFlowJob.run() }
        val setting = InterfaceSetting(app)
        val row = shownRow()
        u52a_2.ޓ(row, setting.removeParentheses)
        assertNull(ShadowToast.getTextOfLatestToast())

        row.toggle()
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }

        assertEquals("此功能需要开通 Pro 才能使用", ShadowToast.getTextOfLatestToast())
        assertEquals(false, setting.removeParentheses.value)
        assertFalse(row.isChecked)
    }

    @Test
    fun unbindingLeavesTheSettingAlone() {
        val setting = InterfaceSetting(app)
        val row = shownRow()
        u52a_2.ޓ(row, setting.progressBar)
        u52a_2.ޓ(row, null)
        row.toggle()
        idle()
        assertEquals(false, setting.progressBar.value)
    }
}
