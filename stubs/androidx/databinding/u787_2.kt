/*
 * Stand-in for the collector inside databinding-ktx's StateFlowListener (the tree holds the
 * collection's other bodies, u788_2 and u789_2): each value the flow emits marks the binding's
 * field changed.
 */
package androidx.databinding

import kotlinx.coroutines.flow.FlowCollector

class u787_2(val listener: ViewDataBindingKtx.StateFlowListener) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onValue()
    }
}
