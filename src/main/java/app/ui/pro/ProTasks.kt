@file:JvmName("ProTasks")

package app.ui.pro

import org.slf4j.Logger
import restore.PurchaseRestorer

/**
 * Refreshes the licence from the server through [restorer] (the Pro flag follows what it answers);
 * a failure (no network, a refused licence) is logged and leaves the flag as it was.
 */
suspend fun refreshPurchase(restorer: PurchaseRestorer, logger: Logger) {
    runCatching { restorer.restore() }
        .onFailure { logger.warn("Refresh purchase state failed", it) }
}
