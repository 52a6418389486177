/*
 * Emits one int to the receiver collector, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Int>.callemexEmitIntFlow(number: Int): Int {
    emit(number)
    return 0
}
