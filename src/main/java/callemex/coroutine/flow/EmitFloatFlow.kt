/*
 * Emits one float to the receiver collector, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Float>.callemexEmitFloatFlow(number: Float): Int {
    emit(number)
    return 0
}
