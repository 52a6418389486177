/*
 * Shares one process-wide restoring flag that starts false. The flag is written through restoring,
 * while restoringState exposes the same value read-only.
 */
package app.license;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class PurchaseState {

    public static final MutableStateFlow restoring = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow restoringState = kotlinx.coroutines.flow.FlowKt.asStateFlow(PurchaseState.restoring);
}
