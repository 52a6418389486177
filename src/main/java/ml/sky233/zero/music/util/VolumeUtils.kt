/*
 * Reads and sets the music stream volume through one AudioManager, whose mode is set to
 * MODE_NORMAL on first access, and converts between raw volume steps and percentages.
 */
package ml.sky233.zero.music.util

import android.content.Context
import android.media.AudioManager

import ml.sky233.zero.music.MainApplication

object VolumeUtils {

    private val audioManager =
        (MainApplication.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .apply { mode = AudioManager.MODE_NORMAL }

    fun getMaxVolume(): Int {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    fun getCurrentVolume(): Int {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    fun setCurrentVolume(volume: Int) {
        // Flag 0 changes the volume without showing any system UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    /**
     * Uses integer division, so a volume of 7 out of 15 gives 700/15 = 46. A max of 0 gives 0.
     */
    fun toPercentage(value: Int, max: Int): Int {
        return try {
            value * 100 / max
        } catch (e: ArithmeticException) {
            0
        }
    }

    fun toValue(value: Int, max: Int): Int {
        // Truncates, so 46% of 15 gives 6, not 7; a round trip through a percentage can lose one
        // step.
        return value * max / 100
    }

    fun getVolumePercentage(): Int {
        return toPercentage(getCurrentVolume(), getMaxVolume())
    }
}
