/*
 * Collects one of two state flows into a new PlayerStateCollector and never returns: mode 0 picks
 * the settings' appScale state, and any other mode picks PurchaseState.restoringState.
 */
package app.core

import app.license.PurchaseState
import com.github.selbetor.zero.music.MainApplication

class StateCollectorJob(private val application: MainApplication, private val mode: Int) {

    /**
     * Any non-zero mode reaches the collector as 1.
     */
    suspend fun run(): Nothing = when (mode) {
        0 -> application.settingsLazy
            .value
            .appScale
            .state
            .collect(PlayerStateCollector(application, 0))

        else -> PurchaseState.restoringState.collect(PlayerStateCollector(application, 1))
    }
}
