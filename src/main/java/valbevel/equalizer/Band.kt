/*
 * Holds one equalizer band, e.g. centerFreq 60000 gives "60hz".
 */
package valbevel.equalizer

/**
 * 均衡器支持的波段
 */
data class Band(val index: Short, val centerFreq: Int, val freqRange: FrequencyRange){
    val centerFreqString = "${centerFreq/1000}hz"
}
