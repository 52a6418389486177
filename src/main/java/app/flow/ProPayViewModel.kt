package app.flow

import android.support.v4.media.u52a_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.license.PurchaseState
import app.logging.logger
import app.order.OrderInfo
import app.order.OrderStatus
import app.poll.GiftRepository
import app.poll.LicenseRepository
import app.poll.OrderRepository
import app.poll.PaymentRepository
import app.poll.TextLoader
import app.setting.LicenseSetting
import app.subscription.Subscription
import app.util.CursorUtil
import valbevel.coroutine.stateFlow
import valbevel.extension.toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import restore.PurchaseRestorer
import restore.RestoreState
import zero.music.NativeSecurityBridge

class ProPayViewModel(
    private val repository: LicenseRepository,
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val userRepository: GiftRepository,
    private val licenseApi: PurchaseRestorer,
    private val licenseDetailApi: RestoreState,
    private val deviceInfo: TextLoader,
    private val orderInfo: LicenseSetting
) : ViewModel() {
    private val logger = logger()

    private val loadingFlow = MutableStateFlow(false)

    private val proState = MutableStateFlow(false)

    private var paymentSubscription: Subscription? = null

    private var statusSubscription: Subscription? = null

    private var order: OrderInfo? = null

    private var orderStatus: OrderStatus? = null

    private var licenseActive: Boolean = false

    /**
     * Shows an empty label while loading or once Pro is active, and the price text otherwise. "--"
     * is the value before the mapped flow first emits.
     */
    val licenseText = stateFlow("--") {
        loadingState.map {
            if (it || proState.value) "" else "¥ 统一价格"
        }
    }

    val licenseTextLive = PurchaseState.restoringState.asLiveData()
    val orderIdField = ObservableField<String>()

    val activationMethodField = ObservableField<String>()

    val loadingState = loadingFlow.asStateFlow()

    private val orderStatusFlow = MutableStateFlow(OrderStatus.PENDING)

    val proLive = proState.asLiveData()

    val statusLive = orderStatusFlow.map {

    }.asLiveData()

    private val selectedOrderId = MutableStateFlow<String?>(null)

    private val selectedMethod = MutableStateFlow<String?>(null)

    val messageLive = MutableLiveData<String>()

    val loadingLive = MutableLiveData(false)

    private val pollCount = MutableStateFlow(0)
    val pollCountState = pollCount.asStateFlow()
    val pollCountLive = pollCount.map {
        "执行次数：" + it
    }.asLiveData()

    private suspend fun handlePaymentResult() {
        val success = refreshLicense()
        // Only a successful license refresh counts as PAID. Any restore failure becomes FAILURE,
        // which also releases the subscriptions.
        updateOrderStatus(if (success) OrderStatus.PAID else OrderStatus.FAILURE)
    }

    private suspend fun updateOrderStatus(status: OrderStatus) {
        // Logs only real transitions, but the status is still emitted every time, so repeats reach
        // observers.
        if (orderStatus != status) {
            logger.info(
                "Order status changed orderId={}, from={}, to={}",
                CursorUtil.format(order?.orderId),
                orderStatus,
                status
            )
            orderStatus = status
        }
        orderStatusFlow.emit(status)
        // A final status releases both subscriptions
        if (status == OrderStatus.PAID || status == OrderStatus.EXPIRED || status == OrderStatus.CANCELLED || status == OrderStatus.FAILURE) {
            statusSubscription?.let { u52a_2.ԩ(it) }
            // Clearing each reference means a later final status cannot release the same
            // subscription twice.
            statusSubscription = null
            paymentSubscription?.let { u52a_2.ԩ(it) }
            paymentSubscription = null
        }
    }

    private fun buildQrCodeUrl(): String? {
        val orderId = orderInfo.activatedOrderId.value
        val method = orderInfo.activationMethod.value
        // No URL is built unless both the activated order id and the method are non-blank.
        if (orderId.isBlank() || method.isBlank()) return null
        return "https://www.player.example/qrcode?idHash=${NativeSecurityBridge.getDeviceId()}&orderId=" + orderId + "&method=" + method
    }

    private suspend fun refreshLicense(): Boolean {
        // A successful restore is remembered, so later calls skip the network. A failure leaves
        // the flag false, so the next call retries.
        if (licenseActive) return true
        loadingFlow.value = true
        // A restore failure is caught here. It is logged and shown as a toast instead of
        // propagating to the caller.
        val result = runCatching { licenseApi.restore() }
        if (result.isSuccess) {
            licenseActive = true
        } else {
            result.exceptionOrNull()?.let {

                logger.warn(
                    "Refresh license after purchase failed orderId={}",
                    CursorUtil.format(order?.orderId),
                    it
                )
                "支付成功，但刷新 Pro 状态失败：${it.message}".toast()
            }

        }
        // Reached on both success and failure, so loading never stays stuck on.
        loadingFlow.value = false
        return result.isSuccess
    }

}
