/*
 * Holds a flow and collects it into an InterfaceSettingCollector made from the stored activity and
 * index.
 */
package app.lyric.task

import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity
import kotlinx.coroutines.flow.Flow

class InterfaceFlowCollector(
    private val flow: Flow<*>,
    private val activity: InterfaceActivity,
    private val index: Int
) {
    suspend fun collectSettings() = flow.collect(
        InterfaceSettingCollector(activity, index)
    )
}
