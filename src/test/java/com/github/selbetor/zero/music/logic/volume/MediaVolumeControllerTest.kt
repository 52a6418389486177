package com.github.selbetor.zero.music.logic.volume

import android.media.AudioManager
import app.setting.PlaySetting
import com.github.selbetor.zero.music.service.ZeroMusicService
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import valbevel.setting.preferences.PreferencesSettingField

/**
 * The crown's volume as the start wires it (Koin's MediaVolumeController): a percentage of the media
 * stream's steps, kept within 0 to 100, published to the volume bars.
 */
@RunWith(RobolectricTestRunner::class)
class MediaVolumeControllerTest {
    @Test
    fun theVolumeIsAPercentOfTheMediaStreamsSteps() {
        val controller = KoinJavaComponent.get<MediaVolumeController>(MediaVolumeController::class.java)
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        controller.setVolume(50f)
        assertEquals(Math.round(max / 2f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(50f, controller.volumeFlow.value as Float, 0f)

        // A turn past either end stops there.
        controller.setVolume(controller.volume + 80f)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(100f, controller.volume, 0f)
        controller.setVolume(-5f)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(0f, controller.volumeFlow.value as Float, 0f)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theServiceKeepsTheVolumeAtItsStartAndTheSafeModeHoldsItAtTheSafeVolume() {
        LibraryFixture.appStarted()
        val controller = KoinJavaComponent.get<MediaVolumeController>(MediaVolumeController::class.java) as MediaVolumeControllerImpl
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        controller.setVolume(80f)
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

        // The service follows the safe mode and its safe volume (5 steps unless set) from its start.
        Robolectric.buildService(ZeroMusicService::class.java).create()
        LibraryFixture.waitUntil("the service has taken the safe volume") { controller.streamType == 5 }
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Switched on, the safe mode lowers the stream to the safe volume and holds it there.
        val settings = GlobalContext.get().get<PlaySetting>()
        (settings.safeMode as PreferencesSettingField<Boolean>).value = true
        LibraryFixture.waitUntil("the safe mode lowers the volume") { audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 5 }
        controller.setVolume(100f)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        (settings.safeMode as PreferencesSettingField<Boolean>).value = false
        LibraryFixture.waitUntil("the safe mode is off") { !controller.muted }
        controller.setVolume(100f)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
