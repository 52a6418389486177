/*
 * Prepares the native library and the app context registrations, starts an ApiStandIn server and
 * points an ApiClient at its base URL. Order, licence and payment repositories are built on that
 * client and injected into ProPayViewModel and ProViewModel. Tests steer the server: orders() sets
 * an order's status, requests() lists the paths and bodies received, and stop() makes it
 * unreachable. Suspending view model calls run directly inside runBlocking, and their flows are
 * checked once they return.
 */
package app.flow

import android.app.Application
import android.os.Looper
import apiserver.ApiStandIn
import app.license.LicenseRepository
import app.order.OrderRepository
import app.order.OrderStatus
import app.poll.GiftRepository
import app.poll.OrderDetailRepository
import app.poll.OrderPoller
import app.poll.PaymentRepository
import app.poll.TextLoader
import app.setting.LicenseSetting
import androidx.lifecycle.u52a_2
import app.license.PurchaseState
import app.ui.pro.ProViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import restore.PurchaseRestorer
import restore.RestoreState
import valbevel.KndroidConfig
import valbevel.context.AndroidContext
import zero.music.AndroidContextProvider
import zero.music.LicenseManager
import zero.music.NativeSecurityBridge

/** The pay screen's view model: an order's status as it is polled, and a refused gift code. */
@RunWith(RobolectricTestRunner::class)
class ProPayViewModelTest {
    /**
     * These fields are rebuilt before every test, so no state carries from one test to the next.
     */
    private lateinit var app: Application
    private lateinit var server: ApiStandIn
    private lateinit var viewModel: ProPayViewModel
    private lateinit var proViewModel: ProViewModel

    @Before
    fun setUp() {
        // The native library is loaded before NativeSecurityBridge is initialized with the
        // application, and the context holders are registered after that.
        System.loadLibrary("zero_native")
        app = RuntimeEnvironment.getApplication()
        NativeSecurityBridge.initialize(app)
        AndroidContextProvider.INSTANCE.register(AndroidContext(app))
        KndroidConfig.INSTANCE.setContext(app)
        // A new server for each test; tearDown stops it.
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
        val api = ApiClient.create(server.baseUrl())
        val orders = OrderRepository(api)
        val licence = LicenseRepository(api, LicenseSetting(app))
        // Several repositories share one OrderRepository, and both view models reach the same
        // LicenseRepository through their PurchaseRestorer.
        viewModel = ProPayViewModel(
            OrderPoller(orders), OrderDetailRepository(orders), PaymentRepository(orders), GiftRepository(orders),
            PurchaseRestorer(licence), RestoreState(licence), TextLoader(orders), LicenseSetting(app)
        )
        proViewModel = ProViewModel(PurchaseRestorer(licence))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewOrderIsPendingWithItsQrAndAPaidOneRefreshesALicenceThatStaysRefused() = runBlocking {
        // createOrder suspends until the order exists. After it, the status is PENDING,
        // selectedOrderId holds the order's QR code URL and pollCount starts at 300.
        viewModel.createOrder()
        val order = viewModel.order!!
        assertEquals(OrderStatus.PENDING, viewModel.orderStatusFlow.value)
        assertEquals(order.qrCodeUrl, viewModel.selectedOrderId.value)
        assertEquals(300, viewModel.pollCount.value)

        // The order is marked paid on the server before polling starts, so the first poll already
        // sees "paid".
        server.orders()[order.orderId] = "paid"
        viewModel.startPaymentStatusPolling(order.orderId)
        assertEquals(OrderStatus.PAID, viewModel.orderStatusFlow.value)
        // Reaching PAID triggers a licence refresh, so the last request is user/detail. Yet both
        // the isPro setting and the native check stay false.
        assertEquals("user/detail", server.requests().last().path)
        assertFalse(LicenseSetting(app).isPro.value)
        assertFalse(LicenseManager.checkAndRefresh())
    }

    /** The WeChat page's "I have paid" query button follows the order's status (statusLive). */
    @Test
    fun theQueryIsOfferedForAPendingOrFailedOrderOnly() = runBlocking {
        val queryOffered = viewModel.statusLive
        // statusLive is kept observed so its value is updated. Each idle() runs the posted
        // main-thread work before the value is read.
        queryOffered.observeForever { }
        viewModel.createOrder()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, queryOffered.value)
        // Pairs each status with whether the query button is offered. PENDING was checked just
        // above, right after createOrder.
        for ((status, offered) in listOf(
            OrderStatus.FAILURE to true, OrderStatus.PAID to false, OrderStatus.EXPIRED to false, OrderStatus.CANCELLED to false
        )) {
            viewModel.updateOrderStatus(status)
            shadowOf(Looper.getMainLooper()).idle()
            // status.name is the assertion message, so a failure names the status that broke.
            assertEquals(status.name, offered, queryOffered.value)
        }
    }

    @Test
    fun aPollThatCannotReachTheServerEndsAsAFailure() = runBlocking {
        viewModel.createOrder()
        // With the server stopped before polling, the poll cannot get any answer and must end in
        // FAILURE.
        server.stop()
        viewModel.startPaymentStatusPolling(viewModel.order!!.orderId)
        assertEquals(OrderStatus.FAILURE, viewModel.orderStatusFlow.value)
    }

    @Test
    fun aRefusedGiftCodeShowsTheServersMessageAndKeepsTheFields() = runBlocking {
        // The fields are filled first so the test can show that a refused code leaves them as they
        // were.
        viewModel.orderIdField.set("abc123def456")
        viewModel.activationMethodField.set("123456")
        viewModel.redeemGiftCode("abc123def456", "123456")
        // The toast shows the refusal text exactly as the server sends it.
        assertEquals("兑换失败：兑换码无效或已被使用", ShadowToast.getTextOfLatestToast())
        assertEquals("abc123def456", viewModel.orderIdField.get())
        // The request body carries the code under the key "redeem_code".
        assertTrue(server.requests().last { it.path == "gift/redeem" }.body.contains("\"redeem_code\":\"abc123def456\""))
    }

    /**
     * Calls u52a_2 with the view model, null and 8, casts the result to a suspending block and
     * invokes it with GlobalScope as receiver. Because invoke suspends, the caller waits for the
     * block to finish.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun onResumeOfThePayScreen() =
        (u52a_2(viewModel, null, 8) as suspend CoroutineScope.() -> Unit).invoke(kotlinx.coroutines.GlobalScope)

    @Test
    fun thePayScreenShowsThePriceOrDashesWhenItCannotLoad() = runBlocking {
        // Before the screen resumes, the price shows "--" and the licence text shows its starting
        // value.
        assertEquals("--", viewModel.price.value)
        assertEquals("¥ 统一价格", viewModel.licenseText.value)
        onResumeOfThePayScreen()
        // After a resume, the price is the server's "19.90", read from a payment/price request.
        assertEquals("19.90", viewModel.price.value)
        // The application's start-time licence request (user/detail) may reach this server too.
        assertEquals("payment/price", server.requests().last { it.path != "user/detail" }.path)
        // With the server stopped, a second resume cannot load the price, and it falls back to
        // "--".
        server.stop()
        onResumeOfThePayScreen()
        assertEquals("--", viewModel.price.value)
    }

    /**
     * The same call shape as the pay screen's helper, made with proViewModel and 11.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun onResumeOfTheProScreen() =
        (u52a_2(proViewModel, null, 11) as suspend CoroutineScope.() -> Unit).invoke(kotlinx.coroutines.GlobalScope)

    @Test
    fun theProScreenRefreshesALicenceThatStaysRefusedAndBearsAMissingServer() = runBlocking {
        // The resume sends a licence refresh (user/detail), and the restoring state is off again
        // once it returns.
        onResumeOfTheProScreen()
        assertEquals("user/detail", server.requests().last().path)
        assertFalse(PurchaseState.restoringState.value as Boolean)
        // With no server reachable, the restoring state still ends off and the native licence
        // check still refuses.
        server.stop()
        onResumeOfTheProScreen()
        assertFalse(PurchaseState.restoringState.value as Boolean)
        assertFalse(LicenseManager.checkAndRefresh())
    }
}
