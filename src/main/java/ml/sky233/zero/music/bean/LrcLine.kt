package ml.sky233.zero.music.bean

/**
 * @Description Lrc
 */
data class LrcLine(val time: Int, var lyrics: String)
