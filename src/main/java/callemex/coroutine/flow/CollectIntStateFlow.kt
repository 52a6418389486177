/*
 * Collects an Int state flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
public suspend fun StateFlow<Int>.CollectIntStateFlow(value: Any?): Nothing {
    val collector: FlowCollector<Int> = if (value is FlowCollector<*>) {
        value as FlowCollector<Int>
    } else {
        // Int values use the collector class named for state flows, unlike the other element types
        // here.
        `KneeFlowCollector$IntStateFlowCollector`(value as Long)
    }
    collect(collector)
}
