/*
 * Emits the array as a set, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Set<String>>.emitStringSetFlow(strings: Array<String>): Int {
    // Duplicates are dropped and first-seen order is kept, so ["a","b","a"] is emitted as
    // {"a","b"}.
    emit(strings.toSet())
    return 0
}
