/*
 * Sets a mutable String state flow to the given value and always returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.MutableStateFlow

public suspend fun MutableStateFlow<String>.EmitStringToFlow(value: String): Int {
    // Emitting to a MutableStateFlow never suspends, and emitting an equal string triggers no new
    // delivery.
    emit(value)
    return 0
}
