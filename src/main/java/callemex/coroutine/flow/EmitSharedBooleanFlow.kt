/*
 * Emits one boolean into a shared flow, then returns 0.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.MutableSharedFlow

public suspend fun callemexEmitSharedBooleanFlow(flow: MutableSharedFlow<Boolean>, flag: Boolean): Int {
    // Depending on the flow's buffer settings, this may suspend until there is room.
    flow.emit(flag)
    return 0
}
