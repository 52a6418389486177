/*
 * Collects a shared flow of String sets with the given collector, or with a collector built around
 * a Long.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

@Suppress("UNCHECKED_CAST")
public suspend fun SharedFlow<Set<String>>.CollectStringSetSharedFlow(job: Any?): Nothing {
    val fLow: FlowCollector<Set<String>> = if (job !is FlowCollector<*>) {
        `KneeFlowCollector$SetStringFlowCollector`(job as Long)
    } else {
        // This cast does not verify the element type, only that the argument is a collector.
        job as FlowCollector<Set<String>>
    }
    this.collect(fLow)
}
