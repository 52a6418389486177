package com.github.selbetor.zero.music.logic.volume

import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
