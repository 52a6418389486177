/*
 * Suspends until LicenseManager.initialize() finishes, so it must be called from a coroutine.
 */
package app.core

import zero.music.LicenseManager

object LicenseInitializer {
    suspend fun run() {
        LicenseManager.initialize()
    }
}
