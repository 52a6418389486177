/*
 * Keeps the chosen SortOrder, starting at TITLE, and an enabled flag starting true. Writers use
 * the mutable flows and readers use the read-only views of the same objects.
 */
package app.playback4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SortStateHolder {
    public final MutableStateFlow sortByFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(SortOrder.TITLE);
    public final MutableStateFlow enabledFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow sortBy = sortByFlow;
    public final StateFlow enabled = enabledFlow;
}
