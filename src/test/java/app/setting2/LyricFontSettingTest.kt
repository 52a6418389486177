/*
 * Checks that LyricSettingViewModel's font LiveData shows the file name of the path stored in
 * InterfaceSetting, and that the path survives a reload of the "interface" store. Each view model
 * is built from fresh setting objects, and results are awaited by spinning the main looper.
 */
package app.setting2

import android.os.Looper
import androidx.lifecycle.LiveData
import app.setting.AppSetting
import app.setting.InterfaceSetting
import app.setting.PlaySetting
import com.github.selbetor.zero.music.logic.volume.MediaVolumeControllerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valbevel.storage.PreferenceStorge

/**
 * The lyric and interface settings' pickers (jobs 20, 21): a chosen font or background picture is
 * stored as its path, kept across starts, and its card shows the file's name.
 */
@RunWith(RobolectricTestRunner::class)
class LyricFontSettingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun model() = LyricSettingViewModel(InterfaceSetting(app), PlaySetting(app), AppSetting(app), MediaVolumeControllerImpl(app))

    private fun <T> LiveData<T>.until(expected: T): T? {
        // The empty observer keeps the LiveData active while the loop waits on it.
        observeForever { }
        val end = System.currentTimeMillis() + 5_000
        // Idles the main looper for up to 5 seconds. The last value is returned even if it never
        // matched, so the assertion shows what actually arrived.
        while (value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun aChosenFontIsKeptAndItsCardShowsTheFileName() {
        val model = model()
        assertEquals("", model.lyricTextFontLiveData.until(""))
        model.interfaceSetting.lyricTextFont.value = "/sdcard/Fonts/Round Sans.ttf"
        model.interfaceSetting.lyricTranslateFont.value = "/sdcard/Fonts/Serif.otf"
        // Only the part after the last separator is shown, with its space kept.
        assertEquals("Round Sans.ttf", model.lyricTextFontLiveData.until("Round Sans.ttf"))
        assertEquals("Serif.otf", model.lyricTranslateFontLiveData.until("Serif.otf"))

        // The app's next start reads them back from the store's file.
        runBlocking { PreferenceStorge("interface").load() }
        val again = model()
        assertEquals("Round Sans.ttf", again.lyricTextFontLiveData.until("Round Sans.ttf"))
        // The setting itself still holds the full path.
        assertEquals("/sdcard/Fonts/Serif.otf", again.interfaceSetting.lyricTranslateFont.value)
    }
}
