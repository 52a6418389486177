package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a block that collects values from the state flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.FloatFlowCollector].
 */
fun MutableStateFlow<Float>.StateFlowCollectValue(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<Float> = if (collector is FlowCollector<*>) {
        // A collector of another element type passes this cast and fails at once, since a state
        // flow delivers its current value first.
        collector as FlowCollector<Float>
    } else {
        `KneeFlowCollector$FloatFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
