package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a block that collects values from the state flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.SetStringFlowCollector].
 */
fun MutableStateFlow<Set<String>>.StateFlowCollectItem(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<Set<String>> = if (collector is FlowCollector<*>) {
        // Only FlowCollector is checked; a collector of another element type fails at once, since
        // collecting delivers the current set first.
        collector as FlowCollector<Set<String>>
    } else {
        `KneeFlowCollector$SetStringFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
