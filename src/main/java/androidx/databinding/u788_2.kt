/*
 * Collects the given flow until it completes, handing every value to a u787_2 built from the
 * listener.
 */
package androidx.databinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class u788_2(
    val flow: Flow<*>,
    val listener: ViewDataBindingKtx.StateFlowListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = u787_2(listener)
        flow.collect(collector)
    }
}
