package app.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduledAction(val owner: PlaylistSortViewModel, val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> owner.repository.updatePlaylistSortMode(owner.playlist, owner.ascending, owner.sortType)
            // Runs the plain update on the dispatcher instead
            else -> withContext(Dispatchers.Main) {
                // Reuses kind 0, so both kinds make the same update, only switched to Main.
                ScheduledAction(owner, 0).run()
            }
        }
    }
}
