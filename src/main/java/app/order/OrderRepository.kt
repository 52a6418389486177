/*
 * Wraps ApiService order, price and gift-code calls and turns the responses into OrderInfo and
 * GiftCodeResult. The requests for creating orders and redeeming gifts carry the LicenseManager
 * device id plus a user id made from the device manufacturer and model. Server amounts are
 * converted to a yuan price string.
 */
package app.order

import android.os.Build
import com.github.selbetor.zero.network.model.CreateOrderRequest
import com.github.selbetor.zero.network.model.GetOrderStatusRequest
import com.github.selbetor.zero.network.model.RedeemGiftRequest
import network.api.ApiService
import zero.music.LicenseManager

/**
 * 订单仓库 - 依赖网络层 [ApiService]
 *
 * 与 [network.api.ApiService] 协作:
 * - [createOrder] - 创建订单
 * - [getOrderStatus] - 查询订单详情
 * - [getPrice] - 获取当前价格
 */
class OrderRepository(private val api: ApiService) {

    /**
     * Computed on first use and reused afterwards, as manufacturer and model joined by a space.
     */
    private val userId = lazy { Build.MANUFACTURER + " " + Build.MODEL }

    suspend fun createOrder(): OrderInfo {
        val request = CreateOrderRequest(
            LicenseManager.getCurrentDeviceId(),
            userId.value as String
        )
        // A new order is always reported as PENDING, stamped with the local creation time, and
        // carries the server's QR code URL for payment.
        val resp = api.createOrder(request)
        return OrderInfo(
            resp.orderId,
            LicenseManager.getCurrentDeviceId(),
            "¥${String.format("%.2f", resp.amount / 100.0)}",
            OrderStatus.PENDING,
            System.currentTimeMillis(),
            resp.qrCodeUrl
        )
    }

    suspend fun getOrderStatus(orderId: String): OrderInfo {
        val resp = api.queryOrderStatus(GetOrderStatusRequest(orderId))
        // The status is matched case-insensitively. Any unrecognised value, such as "refunded",
        // maps to FAILURE.
        val orderStatus = when (resp.status.lowercase()) {
            "pending" -> OrderStatus.PENDING
            "paid" -> OrderStatus.PAID
            "expired" -> OrderStatus.EXPIRED
            "cancelled" -> OrderStatus.CANCELLED
            else -> OrderStatus.FAILURE
        }
        // Uses the current time when the server sends no paid time. The QR code URL is left empty
        // here.
        return OrderInfo(
            resp.orderId,
            LicenseManager.getCurrentDeviceId(),
            "¥${String.format("%.2f", resp.amount / 100.0)}",
            orderStatus,
            resp.paidAt ?: System.currentTimeMillis(),
            ""
        )
    }

    suspend fun getPrice(): String {
        val resp = api.getPrice()
        // The price string is passed through exactly as the server sends it.
        return resp.price
    }

    suspend fun redeemGift(code: String, captchaResult: String): GiftCodeResult {
        val request = RedeemGiftRequest(
            LicenseManager.getCurrentDeviceId(),
            userId.value as String,
            code,
            captchaResult
        )
        // The result copies the server's message, virtual order id and success flag, and this
        // method adds no checks of its own.
        val resp = api.redeemGift(request)
        return GiftCodeResult(
            resp.message,
            resp.virtualOrderId,
            resp.success
        )
    }
}
