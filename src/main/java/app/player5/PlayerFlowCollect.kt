/*
 * Passes every value the given flow emits to a PlayerActivityFlowCollector built from the activity
 * and the type code.
 */
package app.player5

import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity
import kotlinx.coroutines.flow.Flow

class PlayerFlowCollect(private val type: Int, private val stateFlow: Flow<Any?>, private val activity: PlayerActivity) {
    suspend fun collect() {
        stateFlow.collect(PlayerActivityFlowCollector(activity, type))
    }
}
