/*
 * Publishes the given strings as a single set to a mutable state flow and always returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.MutableStateFlow

public suspend fun MutableStateFlow<Set<String>>.EmitStringSetToFlow(vararg value: String): Int {
    // Duplicates collapse, so "a", "b", "a" stores {a, b}, and an equal set does not notify
    // collectors.
    emit(value.toList().toSet())
    return 0
}
