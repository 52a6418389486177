package valbevel.equalizer

/**
 * 均衡器支持的频率范围
 */
data class FrequencyRange(val min: Int, val max: Int)
