package valbevel.equalizer

/**
 * 均衡器支持的预设
 */
data class Preset(val index: Short, val name: String)
