package app.setting2

import com.github.selbetor.zero.music.ui.setting.SettingActivity
import kotlinx.coroutines.flow.Flow

/**
 * 收集设置流, 交给 SettingValueCollector 处理
 *
 * @param source 设置流
 * @param activity 设置活动
 * @param baseValue 传给收集器的值
 */
suspend fun collectSettingFlow(
    source: Flow<*>,
    activity: SettingActivity,
    baseValue: Int,
) {
    // Suspends until the flow completes; each value goes to one SettingValueCollector built with
    // baseValue.
    source.collect(
        SettingValueCollector(activity, baseValue),
    )
}

/**
 * The coroutine that CoroutineHolder launches for one source: [collectSettingFlow] over it.
 */
class SettingFlowCollector(
    private val source: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val activity: SettingActivity,
    private val baseValue: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectSettingFlow(source, activity, baseValue)
}
