package callemex.coroutine.flow

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates a block that emits a value to the shared flow and returns 0.
 *
 * @param value Value to emit.
 */
fun MutableSharedFlow<String>.SharedFlowStringEmitter(value: String): suspend () -> Int = {
    emit(value)
    0
}
