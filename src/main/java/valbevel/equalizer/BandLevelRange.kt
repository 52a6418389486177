package valbevel.equalizer

/**
 * 均衡器支持的波段范围
 */
data class BandLevelRange(val min: Short, val max: Short)
