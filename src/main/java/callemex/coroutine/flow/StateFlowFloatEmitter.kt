package callemex.coroutine.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a block that emits a value to the state flow and returns 0.
 *
 * @param value Value to emit.
 */
fun MutableStateFlow<Float>.StateFlowFloatEmitter(value: Float): suspend () -> Int = {
    emit(value)
    0
}
