/*
 * Collects a Float state flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
public suspend fun StateFlow<Float>.CollectFloatStateFlow(k: Any?): Nothing {
    // The branches are inverted relative to the other collectors, but the outcome is the same: a
    // non-collector must be a Long.
    val collector: FlowCollector<Float> = if (k !is FlowCollector<*>) {
        `KneeFlowCollector$FloatFlowCollector`(k as Long)
    } else {
        k as FlowCollector<Float>
    }

    collect(collector)
}
