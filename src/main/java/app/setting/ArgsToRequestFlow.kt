package app.setting

import app.lyric2.FontConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Needs at least seven args in these fixed positions. A short array or wrong type throws instead
 * of emitting.
 */
suspend fun FlowCollector<FontConfig>.ArgsToRequestFlow(args: Array<Any?>) {
    emit(
        FontConfig(
            fontSize = args[2] as Int,
            outlineWidth = args[3] as Int,
            outlineColorRgb = args[6] as String,
            bilingualPercent = args[0] as String,
            texts = args[1] as String,
            outlineEnabled = args[4] as Boolean,
            shadowEnabled = args[5] as Boolean,
        )
    )
}
