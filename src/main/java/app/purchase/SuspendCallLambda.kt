package app.purchase

import kotlin.coroutines.Continuation

class SuspendCallLambda(
    val kind: Int,
    val owner: PurchaseHistoryViewModel
) : suspend () -> Any? {

    /** The form the screens build it in: (view model, continuation, kind). */
    constructor(owner: PurchaseHistoryViewModel, completion: Continuation<*>?, kind: Int) : this(kind, owner)

    /**
     * Kind 0 refreshes; every other kind verifies the license.
     */
    override suspend operator fun invoke(): Any? = when (kind) {
        0 -> owner.billingClient.refreshLicense()
        else -> owner.billingClient.verifyLicense()
    }
}
