/*
 * Collects a mutable String state flow, using the same String collector wrapper as the shared
 * String flow.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
public suspend fun MutableStateFlow<String>.CollectValueToStateFlow(
    action: Any?
): Nothing {
    val flowCollector: FlowCollector<String> = if (action !is FlowCollector<*>) {
        `KneeFlowCollector$StringFlowCollector`(action as Long)
    } else {
        action as FlowCollector<String>
    }

    // This delivers the current value and later changes without modifying the flow, and it never
    // returns normally.
    collect(flowCollector)
}
