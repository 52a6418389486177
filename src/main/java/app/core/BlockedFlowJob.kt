/*
 * Suspends forever, handing each value from PreferenceStorge.onBlocked to LogCollector.INSTANCE,
 * so it never returns normally.
 */
package app.core

import valbevel.storage.PreferenceStorge

object BlockedFlowJob {
    suspend fun run(): Nothing = PreferenceStorge.onBlocked.collect(LogCollector.INSTANCE)
}
