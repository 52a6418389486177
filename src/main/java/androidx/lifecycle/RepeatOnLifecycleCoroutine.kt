/*
 * Runs block in scope for as long as the lifecycle stays at or above minState, using one observer
 * registered on the lifecycle. The start event for minState launches the block and the matching
 * down event cancels it. ON_DESTROY resumes the suspended caller, and the finally clause then
 * cancels any running job and removes the observer, whether the wait ended normally or by
 * cancellation.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Starts block in scope whenever the lifecycle reaches minState and cancels it when the
// lifecycle falls below it; suspends until the lifecycle is destroyed.
internal suspend fun RepeatOnLifecycleCoroutine(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    var coroutineCallbackHolder: Job? = null
    var coroutineScope: LifecycleEventObserver? = null
    
    // Returns at once for a lifecycle that is already destroyed, because no ON_DESTROY would ever
    // come to resume the wait below.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(minState)
            val cancelWorkEvent = Lifecycle.Event.downFrom(minState)
            val mutex = Mutex()
            val observers = LifecycleEventObserver { _, event ->
                if (event == startWorkEvent) {
                    coroutineCallbackHolder = scope.launch {
                        // The mutex makes a block launched on a quick re-entry wait until the
                        // cancelled previous run releases the lock.
                        mutex.withLock { block() }
                    }
                    return@LifecycleEventObserver
                }
                if (event == cancelWorkEvent) {
                    coroutineCallbackHolder?.cancel()
                    coroutineCallbackHolder = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            coroutineScope = observers
            lifecycle.addObserver(observers)
        }
    } finally {
        coroutineCallbackHolder?.cancel(null)
        coroutineScope?.let { lifecycle.removeObserver(it) }
    }
}
