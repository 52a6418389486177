package app.flow

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.license.PurchaseState
import app.logging.logger
import app.order.OrderInfo
import app.order.OrderStatus
import app.poll.GiftRepository
import app.poll.OrderDetailRepository
import app.poll.OrderPoller
import app.poll.PaymentRepository
import app.poll.StatusPoller
import app.poll.TextLoader
import app.setting.LicenseSetting
import kotlinx.coroutines.Job as Subscription
import app.util.CursorUtil
import valbevel.coroutine.stateFlow
import valbevel.extension.toast
import app.order.GiftCodeResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import restore.PurchaseRestorer
import restore.RestoreState
import zero.music.NativeSecurityBridge

class ProPayViewModel(
    internal val repository: OrderPoller,
    internal val orderRepository: OrderDetailRepository,
    private val paymentRepository: PaymentRepository,
    internal val userRepository: GiftRepository,
    private val licenseApi: PurchaseRestorer,
    internal val licenseDetailApi: RestoreState,
    internal val deviceInfo: TextLoader,
    internal val licenseSetting: LicenseSetting
) : ViewModel() {
    @JvmField val logger = logger()

    @JvmField val loadingFlow = MutableStateFlow(false)

    private val proState = MutableStateFlow(false)

    internal var paymentSubscription: Subscription? = null

    internal var statusSubscription: Subscription? = null

    @JvmField var order: OrderInfo? = null

    private var orderStatus: OrderStatus? = null

    private var licenseActive: Boolean = false

    /**
     * Shows an empty label while loading or once Pro is active, and the price text otherwise. "--"
     * is the value before the mapped flow first emits.
     */
    val licenseText = stateFlow("--") {
        emitAll(loadingFlow.map {
            if (it || proState.value) "" else "¥ 统一价格"
        })
    }

    val licenseTextLive = PurchaseState.restoringState.asLiveData()
    val orderIdField = ObservableField<String>()

    val activationMethodField = ObservableField<String>()

    val loadingState = loadingFlow.asStateFlow()

    @JvmField val orderStatusFlow = MutableStateFlow(OrderStatus.PENDING)

    val proLive = proState.asLiveData()

    /**
     * The WeChat page's "I have paid" query is offered while the status is pending or failed (its
     * click does nothing without an order).
     */
    val statusLive = orderStatusFlow.map {
        it == OrderStatus.PENDING || it == OrderStatus.FAILURE
    }.asLiveData()

    /** The price that payment/price gives, "--" until it has loaded or when loading fails. */
    val price = MutableStateFlow("--")

    /** Whether this device holds Pro (the licence's flag), as the pay screen shows it. */
    val isPro get() = licenseTextLive

    /** A manual order query is running (the WeChat page's button reads "checking"). */
    val querying = loadingState.asLiveData()

    @JvmField internal val selectedOrderId = MutableStateFlow<String?>(null)

    private val selectedMethod = MutableStateFlow<String?>(null)

    val messageLive = MutableLiveData<String>()

    val loadingLive = MutableLiveData(false)

    internal val pollCount = MutableStateFlow(0)
    val pollCountState = pollCount.asStateFlow()
    val pollCountLive = pollCount.map {
        "执行次数：" + it
    }.asLiveData()

    internal suspend fun handlePaymentResult() {
        val success = refreshLicense()
        // Only a successful license refresh counts as PAID. Any restore failure becomes FAILURE,
        // which also releases the subscriptions.
        updateOrderStatus(if (success) OrderStatus.PAID else OrderStatus.FAILURE)
    }

    internal suspend fun updateOrderStatus(status: OrderStatus) {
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
            statusSubscription?.let { it.cancel() }
            // Clearing each reference means a later final status cannot release the same
            // subscription twice.
            statusSubscription = null
            paymentSubscription?.let { it.cancel() }
            paymentSubscription = null
        }
    }

    fun buildQrCodeUrl(): String? {
        val orderId = licenseSetting.activatedOrderId.value
        val method = licenseSetting.activationMethod.value
        // No URL is built unless both the activated order id and the method are non-blank.
        if (orderId.isBlank() || method.isBlank()) return null
        return "https://www.player.example/qrcode?idHash=${NativeSecurityBridge.getDeviceId()}&orderId=" + orderId + "&method=" + method
    }

    internal suspend fun refreshLicense(): Boolean {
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

    /** The gift codes redeemed on this screen, each once its licence refresh has run. */
    @JvmField val giftCodeRedeemed = MutableSharedFlow<GiftCodeResult>()

    /**
     * Counts the pay QR's seconds down from [pollCount] (300 when an order is made, the span that
     * [StatusPoller] polls); a pending order whose time runs out is expired.
     */
    internal suspend fun startOrderStatusPolling() {
        while (pollCount.value > 0) {
            delay(1_000)
            pollCount.value = pollCount.value - 1
        }
        if (orderStatusFlow.value == OrderStatus.PENDING) updateOrderStatus(OrderStatus.EXPIRED)
    }

    /**
     * Polls [orderId]'s status: a paid order refreshes the licence, any other status is shown; a
     * failed poll is logged and ends as FAILURE (the body of MusicFlowLambda's case 0).
     */
    internal suspend fun startPaymentStatusPolling(orderId: String) {
        StatusPoller(paymentRepository, orderId).poll()
            .catch { error ->
                logger.warn("Poll order failed orderId={}", CursorUtil.format(orderId), error)
                updateOrderStatus(OrderStatus.FAILURE)
            }
            .collect { status ->
                if (status == OrderStatus.PAID) handlePaymentResult() else updateOrderStatus(status)
            }
    }
}
