/*
 * Loads an Int set for an origin, falling back to FallbackSet when the origin is expired or the
 * database throws, and turns count changes held in refreshState into per-slot updates applied on
 * the origin.
 */
package app.rules

import android.database.SQLException
import app.util.FallbackSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

public suspend fun CacheRepository.loadSet(origin: Origin): Set<Int> {
    if (origin.isExpired()) return FallbackSet
    return try {
        origin.runOn(ML.IMMEDIATE) { refreshEntry(it) }
    } catch (e: SQLException) {
        FallbackSet
    }
}

public suspend fun CacheRepository.refreshDirty(scope: Origin) {
    if (scope.isExpired()) return
    val refreshState = this.refreshState
    val counts = refreshState.ހ as LongArray
    val lock = refreshState.ؠ as ReentrantLock
    // Under the lock, work out which slots switched between having and not having counts.
    val changes = lock.withLock {
        // The dirty flag is read and cleared under the lock, so one caller builds updates per
        // change and a clean state returns without work.
        if (!refreshState.ׯ) return@withLock null
        refreshState.ׯ = false
        val updates = Array(counts.size) { Memory.NO_OP }
        var any = false
        for (i in counts.indices) {
            val exists = counts[i] > 0L
            val flags = refreshState.ށ as BooleanArray
            if (exists != flags[i]) {
                flags[i] = exists
                // For example, a count of 3 against a false flag gives ADD, and a count of 0
                // against a true flag gives REMOVE.
                updates[i] = if (exists) Memory.ADD else Memory.REMOVE
                any = true
            }
        }
        // With no changed slot this yields null, and the caller returns early.
        updates.takeIf { any }
    } ?: return

    scope.runOn(ML.IMMEDIATE) { applyUpdates(changes, this, scope) }
}
