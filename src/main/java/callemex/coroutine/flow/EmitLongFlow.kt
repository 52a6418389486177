/*
 * Emits one long to the receiver collector, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Long>.callemexEmitLongFlow(number: Long): Int {
    emit(number)
    return 0
}
