package app.setting

import app.lyric2.FontConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Needs at least seven args in these fixed positions. A short array or wrong type throws instead
 * of emitting.
 */
suspend fun FlowCollector<FontConfig>.ArgsToRequestFlow(args: Array<Any?>) {
    emit(
        FontConfig(
            args[2] as Int,
            args[3] as Int,
            args[6] as String,
            args[0] as String,
            args[1] as String,
            args[4] as Boolean,
            args[5] as Boolean,
        )
    )
}

/**
 * The flow behind InterfaceSetting's font delegate (InterfaceSetting.observerHandle, read as a
 * Flow<FontConfig> by the lyric screens): the seven font settings combined, in the positions that
 * ArgsToRequestFlow reads them, re-emitted as one FontConfig whenever any of them changes.
 */
fun interfaceFontFlow(setting: InterfaceSetting): Flow<FontConfig> =
    combineTransform(
        listOf(
            setting.lyricTextFont.state,
            setting.lyricTranslateFont.state,
            setting.lyricTextFontWeight.state,
            setting.lyricTranslateFontWeight.state,
            setting.enableCustomFont.state,
            setting.variableFontEnabled.state,
            setting.variableFont.state,
        )
    ) { args: Array<Any?> -> ArgsToRequestFlow(args) }
