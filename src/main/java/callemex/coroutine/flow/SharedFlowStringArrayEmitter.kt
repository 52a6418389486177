package callemex.coroutine.flow

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates a block that emits the given strings as a set to the shared flow and returns 0.
 *
 * @param value Values to emit.
 */
fun MutableSharedFlow<Set<String>>.SharedFlowStringArrayEmitter(vararg value: String): suspend () -> Int = {
    // The strings are copied into a list before the set is built.
    emit(value.map { it }.toSet())
    0
}
