/*
 * Requests a new order, logs it with the id masked by safeOrderId and the QR URL cut to its
 * scheme, stores it as order and dispatches on its status. A PENDING order also restarts both
 * polling jobs, and a failed request clears order and reports FAILURE.
 */
package app.flow

import app.logging.safeOrderId
import app.order.OrderStatus
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun ProPayViewModel.createOrder() {
    runCatching {
        repository.api.createOrder()
    }.onSuccess { orderInfo ->
        logger.info(
            "Create order succeeded orderId={}, status={}, hasQr={}",
            orderInfo.orderId.safeOrderId(),
            orderInfo.status,
            orderInfo.qrCodeUrl.isNotBlank()
        )
        if (orderInfo.qrCodeUrl.startsWith("weixin://")) {
            selectedOrderId.emit(orderInfo.qrCodeUrl) // 微信支付
        }
        // Only the URL scheme is written to the log
        var qrUrlForLog = orderInfo.qrCodeUrl
        if (!qrUrlForLog.isBlank()) {
            val colonIndex = qrUrlForLog.indexOf(":")
            val scheme = if (colonIndex == -1) "" else qrUrlForLog.substring(0, colonIndex)
            qrUrlForLog = if (scheme.isBlank()) "***" else "$scheme://***"
        }
        logger.debug(
            "Order QR content ready orderId={}, url={}",
            orderInfo.orderId.safeOrderId(),
            qrUrlForLog
        )
        order = orderInfo
        if (orderInfo.status == OrderStatus.PAID) {
            handlePaymentResult()
        } else {
            updateOrderStatus(orderInfo.status)
        }
        if (orderInfo.status == OrderStatus.PENDING) {
            statusSubscription?.cancel()
            pollCount.value = 300
            // Each earlier job is cancelled before its replacement is launched, so repeated calls
            // leave one job per field.
            statusSubscription = viewModelScope.launch {
                startOrderStatusPolling()
            }
            paymentSubscription?.cancel()
            paymentSubscription = viewModelScope.launch {
                startPaymentStatusPolling(orderInfo.orderId)
            }
        }
    }.onFailure { error ->
        order = null
        logger.warn("Create order failed", error)
        updateOrderStatus(OrderStatus.FAILURE)
    }
}
