package audio

/**
 * Loudness of one track as the scan measures it (music_info columns lufs, peak, dynamicRange):
 * average loudness in LUFS, peak in dB and dynamic range. The three columns are written and read
 * together; a track without a measurement stores NULL in all three.
 */
data class AudioLoudnessInfo(
    @JvmField val lufs: Float,
    @JvmField val peak: Float,
    @JvmField val dynamicRange: Float
)
