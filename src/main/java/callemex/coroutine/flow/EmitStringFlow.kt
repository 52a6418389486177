/*
 * Emits one string to the receiver collector, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<String>.callemexEmitStringFlow(text: String): Int {
    emit(text)
    return 0
}
