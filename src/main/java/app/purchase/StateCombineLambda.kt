package app.purchase

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import playlist.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class StateCombineLambda(
    private val kind: Int,
    private val owner: PurchaseHistoryViewModel
) : suspend (Any?) -> Unit {

    /** The form the view model builds it in: (view model, continuation, kind). */
    constructor(owner: PurchaseHistoryViewModel, completion: Continuation<*>?, kind: Int) : this(kind, owner)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(value: Any?) {
        // Kind 0 emits deviceId into the LiveData builder's scope; any other kind treats the value as a
        // FlowCollector and re-emits combined states.
        when (kind) {
            0 -> {
                value as LiveDataScope<String>
                value.emit(owner.deviceId)
            }
            else -> {
                val collector = value as FlowCollector<Any?>
                // Re-emits the combined state of the three repository flows
                combine(
                    owner.repository.deviceIdHash.state,
                    owner.repository.activatedOrderId.state,
                    owner.repository.activationMethod.state,
                    QrCodeUrlBuilder(owner, null) as suspend (String, String, String) -> String
                ).collect(MappingCollector(collector, 9))
            }
        }
    }
}
