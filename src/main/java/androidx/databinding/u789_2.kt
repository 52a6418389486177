/*
 * Collects the flow into the listener only while the owner is at least STARTED.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class u789_2(
    val owner: LifecycleOwner,
    val flow: Flow<*>,
    val listener: ViewDataBindingKtx.StateFlowListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed, restarting collection from the flow's start at
        // each return to STARTED.
        owner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            u788_2(
                flow,
                listener,
            ),
        )
    }
}
