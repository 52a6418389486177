/*
 * Collects a Long state flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
public suspend fun StateFlow<Long>.CollectLongStateFlow(k: Any?): Nothing {
    val collector: FlowCollector<Long> = if (k is FlowCollector<*>) {
        k as FlowCollector<Long>
    } else {
        `KneeFlowCollector$LongFlowCollector`(k as Long)
    }
    // Collecting a state flow never completes normally, which is why the return type is Nothing.
    collect(collector)
}
