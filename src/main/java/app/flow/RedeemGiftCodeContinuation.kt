/*
 * Redeems a gift code against the current order. When the code is accepted, it installs a PAID
 * "gift" order under the returned virtual order id and refreshes the license. If the refresh
 * succeeds, it records the gift activation and emits the result. A rejection, a blank virtual
 * order id or a failed request ends in a warning log and a toast, and the code is only ever logged
 * through safeGiftCode(3, 2).
 */
package app.flow

import app.logging.safeGiftCode
import app.logging.safeOrderId
import app.order.OrderInfo
import app.order.OrderStatus
import valbevel.extension.toast

internal suspend fun ProPayViewModel.redeemGiftCode(code: String?, currentOrderId: String) {
    // A null code is sent as an empty string.
    runCatching { userRepository.api.redeemGift(code ?: "", currentOrderId) }
        .onSuccess { result ->
            logger.info(
                "Redeem gift code result success={}, virtualOrderId={}, message={}",
                result.success,
                result.virtualOrderId.safeOrderId(),
                result.message
            )
            if (!result.success) {
                logger.warn(
                    "Redeem gift code rejected code={}, message={}",
                    (code ?: "").safeGiftCode(3, 2),
                    result.message
                )
                "兑换失败：${result.message}".toast()
                // onSuccess is inline, so this return leaves redeemGiftCode itself, before order
                // or settings are touched.
                return
            }
            val virtualOrderId = result.virtualOrderId
            if (virtualOrderId.isBlank()) {
                logger.warn(
                    "Redeem gift code succeeded without virtual order id code={}",
                    (code ?: "").safeGiftCode(3, 2)
                )
                "兑换成功，但未返回有效订单号".toast()
                return
            }
            val currentDeviceId = licenseText.value
            // This order stays set even when refreshLicense returns false below. In that case the
            // settings, fields and emission are skipped.
            order = OrderInfo(
                virtualOrderId,
                currentDeviceId,
                "",
                OrderStatus.PAID,
                System.currentTimeMillis(),
                "",
                "gift"
            )
            if (refreshLicense()) {
                val activatedOrderId = result.virtualOrderId
                if (!activatedOrderId.isBlank()) {
                    licenseSetting.activatedOrderId.value = activatedOrderId
                    licenseSetting.giftVirtualOrderId.value = activatedOrderId
                    licenseSetting.activationMethod.value = "gift"
                }
                // These fields are cleared and the result is emitted only after the activation
                // settings have been written.
                orderIdField.set("")
                activationMethodField.set("")
                giftCodeRedeemed.emit(result)
            }
        }.onFailure { error ->
            logger.warn("Redeem gift code failed code={}", (code ?: "").safeGiftCode(3, 2), error)
            "兑换失败：${error.message}".toast()
        }
}
