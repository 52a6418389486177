package app.purchase

class SuspendCallLambda(
    val kind: Int,
    val owner: PurchaseHistoryViewModel
) {

    /**
     * Kind 0 refreshes; every other kind verifies the license.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> owner.billingClient.refresh()
        else -> owner.billingClient.verifyLicense()
    }
}
