/*
 * Collects the flow to completion, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun callemexCollectStringFlow(value: Any?, flow: Flow<Any?>): Int {
    val any: Any? = value
    // A value that is not a collector must be a Long, or this cast throws.
    val t = (any as? FlowCollector<Any?>) ?: `KneeFlowCollector$StringFlowCollector`(any as Long) as FlowCollector<Any?>
    flow.collect(t)
    return 0
}
