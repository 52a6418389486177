package app.order

import app.menu.LazyValue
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
     * Computed once on first use; each call site casts it to String, so a non-String value throws
     * ClassCastException there.
     */
    private val userId = lazy(LazyValue(1))

    suspend fun createOrder(): OrderInfo {
        val request = CreateOrderRequest(
            deviceId = LicenseManager.getCurrentDeviceId(),
            userId = userId.value as String
        )
        val resp = api.createOrder(request)
        // The amount arrives in cents and is shown with two decimals, e.g. 1999 becomes "¥19.99".
        // The format follows the default locale, so the decimal mark may be a comma.
        return OrderInfo(
            id = resp.orderId,
            deviceId = LicenseManager.getCurrentDeviceId(),
            amount = "¥${String.format("%.2f", resp.amount / 100.0)}",
            status = OrderStatus.PENDING,
            createdAt = System.currentTimeMillis(),
            qrCodeUrl = resp.qrCodeUrl
        )
    }

    suspend fun getOrderStatus(orderId: String): OrderInfo {
        val resp = api.queryOrderStatus(GetOrderStatusRequest(orderId))
        // Lowercased so "PAID" and "paid" both match. Any unknown or new status becomes FAILURE.
        val orderStatus = when (resp.status.lowercase()) {
            "pending" -> OrderStatus.PENDING
            "paid" -> OrderStatus.PAID
            "expired" -> OrderStatus.EXPIRED
            "cancelled" -> OrderStatus.CANCELLED
            else -> OrderStatus.FAILURE
        }
        // Uses the current time when the server sends no createdAt. The QR code URL is left empty
        // here.
        return OrderInfo(
            id = resp.orderId,
            deviceId = LicenseManager.getCurrentDeviceId(),
            amount = "¥${String.format("%.2f", resp.amount / 100.0)}",
            status = orderStatus,
            createdAt = resp.createdAt ?: System.currentTimeMillis(),
            qrCodeUrl = ""
        )
    }

    suspend fun getPrice(): String {
        val resp = api.getPrice()
        return resp.price
    }

    suspend fun redeemGift(code: String, captchaResult: String): GiftCodeResult {
        val request = RedeemGiftRequest(
            deviceId = LicenseManager.getCurrentDeviceId(),
            userId = userId.value as String,
            code = code,
            captchaResult = captchaResult
        )
        val resp = api.redeemGift(request)
        return GiftCodeResult(
            success = resp.success,
            message = resp.message,
            virtualOrderId = resp.virtualOrderId
        )
    }
}
