/*
 * Emits one boolean to the receiver collector, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Boolean>.callemexEmitBooleanFlow(flag: Boolean): Int {
    emit(flag)
    return 0
}
