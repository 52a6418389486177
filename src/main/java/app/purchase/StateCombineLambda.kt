package app.purchase

import androidx.lifecycle.u799_2
import flowutil.CollectorAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class StateCombineLambda(
    private val kind: Int,
    private val owner: PurchaseHistoryViewModel
) {

    suspend operator fun invoke(value: Any?) {
        // Kind 0 passes deviceId to a u799_2 value; any other kind treats the value as a
        // FlowCollector and re-emits combined states.
        when (kind) {
            0 -> {
                value as u799_2
                value.Ϳ(owner.deviceId)
            }
            else -> {
                val collector = value as FlowCollector<Any?>
                // Re-emits the combined state of the three repository flows
                combine(
                    owner.repository.deviceIdHash.state,
                    owner.repository.activatedOrderId.state,
                    owner.repository.activationMethod.state,
                    StateTransform(owner, null)
                ).collect(CollectorAdapter(collector, 9))
            }
        }
    }
}
