package app.setting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The Bluetooth lyric is a Pro setting: for a user who is not Pro it stays off, stored or asked for. */
@RunWith(RobolectricTestRunner::class)
class BluetoothLyricProTest {
    @Test
    fun theBluetoothLyricStaysOffForAUserWhoIsNotPro() {
        val app = RuntimeEnvironment.getApplication()
        // Left on from an earlier (Pro) time: not taken over while the user is not Pro.
        app.getSharedPreferences("play", 0).edit().putBoolean("bluetoothLyric", true).commit()
        val settings = PlaySetting(app)
        assertEquals(false, settings.bluetoothLyric.value)

        // Switching it on is refused.
        settings.bluetoothLyric.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(false, settings.bluetoothLyric.value)
        assertEquals(false, PlaySetting(app).bluetoothLyric.value)
    }
}
