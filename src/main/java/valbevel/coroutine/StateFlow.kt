@file:JvmName("StateFlowKt")

package valbevel.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * A view model's state: [initial] until the flow that [block] builds emits, kept while the view
 * model lives (its scope).
 */
fun <T> ViewModel.stateFlow(initial: T, block: suspend FlowCollector<T>.() -> Unit): StateFlow<T> =
    flow(block).stateIn(viewModelScope, SharingStarted.Eagerly, initial)
