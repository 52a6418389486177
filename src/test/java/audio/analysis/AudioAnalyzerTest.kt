/*
 * Feeds AudioAnalyzer a square wave through Robolectric's shadow extractor and checks the three
 * values it reports. The extractor holds a video track at index 0 and a mono raw audio track at
 * index 1, so findAudioTrack has to skip the video track. The index it returns is selected before
 * analyze reads the samples at a rate of 8000. A half-scale wave covers a finite level, and a
 * silent wave covers the empty case.
 */
package audio.analysis

import android.media.MediaExtractor
import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The loudness analysis on decoded 16-bit samples: peak in dB, a weighted mean RMS level, the spread of levels. */
@RunWith(RobolectricTestRunner::class)
class AudioAnalyzerTest {
    /**
     * Writes 4000 little-endian 16-bit samples (8000 bytes) that alternate between sample and its
     * negation, registered under path so that setDataSource can open them.
     */
    private fun extractor(path: String, sample: Short): MediaExtractor {
        val pcm = ByteBuffer.allocate(8000).order(ByteOrder.LITTLE_ENDIAN)
        repeat(4000) { pcm.putShort(if (it % 2 == 0) sample else (-sample).toShort()) }
        val source = DataSource.toDataSource(path)
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 16, 16), ByteArray(16))
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/raw", 8000, 1), pcm.array())
        return MediaExtractor().apply { setDataSource(path) }
    }

    @Test
    fun aSquareWaveAtHalfScaleGivesItsPeakAndLevel() {
        // 16384 is half of full scale, so the peak is 20·log10(0.5) ≈ −6.02 dB.
        val extractor = extractor("/music/half.wav", 16384)
        val track = AudioAnalyzer.findAudioTrack(extractor)
        assertEquals(1, track)
        extractor.selectTrack(track)
        val loudness = AudioAnalyzer.analyze(extractor, 8000, 10.0)
        assertEquals(-6.02f, loudness.peak, 0.01f)
        // Every sample has the same magnitude, so the RMS level is also −6.02 dB; the expected
        // result is 0.7 × (−6.0206 + 0.7) ≈ −3.72.
        assertEquals(0.7f * (-6.0206f + 0.7f), loudness.lufs, 0.01f)
        assertEquals(0f, loudness.dynamicRange, 0f)
    }

    @Test
    fun silenceHasNoLevel() {
        // All-zero samples: the log of a zero level is negative infinity, and no level varies.
        val extractor = extractor("/music/silence.wav", 0)
        extractor.selectTrack(AudioAnalyzer.findAudioTrack(extractor))
        val loudness = AudioAnalyzer.analyze(extractor, 8000, 10.0)
        assertEquals(Float.NEGATIVE_INFINITY, loudness.peak)
        assertEquals(Float.NEGATIVE_INFINITY, loudness.lufs)
        assertEquals(0f, loudness.dynamicRange)
    }
}
