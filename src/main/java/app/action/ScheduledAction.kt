package app.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduledAction(val owner: PlaylistSortViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** As the sort screen launches it when it closes (kind 1: the stored order follows what was picked). */
    constructor(owner: PlaylistSortViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> owner.repository.updatePlaylistSortMode(owner.playlist, owner.sortDescend, owner.sortType)
            // Runs the plain update on the dispatcher instead
            else -> withContext(Dispatchers.Main) {
                // Reuses kind 0, so both kinds make the same update, only switched to Main.
                ScheduledAction(owner, 0).run()
            }
        }
    }
}
