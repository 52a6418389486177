package app.order

import android.app.Application
import apiserver.ApiStandIn
import app.license.LicenseRepository
import app.poll.TextLoader
import app.setting.LicenseSetting
import java.io.IOException
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import valbevel.KndroidConfig
import valbevel.context.AndroidContext
import zero.music.AndroidContextProvider
import zero.music.LicenseManager
import zero.music.NativeSecurityBridge

/** Orders, gift codes and the price through the app's ApiService and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryTest {
    private lateinit var app: Application
    private lateinit var server: ApiStandIn
    private lateinit var orders: OrderRepository

    @Before
    fun setUp() {
        System.loadLibrary("zero_native")
        app = RuntimeEnvironment.getApplication()
        NativeSecurityBridge.initialize(app)
        AndroidContextProvider.INSTANCE.register(AndroidContext(app))
        KndroidConfig.INSTANCE.setContext(app)
        // The server has to be running before the preference write, because its baseUrl is the
        // value stored there.
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
        // The app's base-URL setting, pointed at this run's stand-in.
        app.getSharedPreferences(ApiClient.PREFERENCES, 0).edit().putString(ApiClient.KEY_BASE_URL, server.baseUrl()).commit()
        orders = OrderRepository(ApiClient.create(app))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewOrderStaysPendingUntilPaidAndPaidStillLeavesTheLicenceRefused() = runBlocking {
        // The amount is the formatted price with its currency sign; the QR URL is checked only by
        // its scheme prefix.
        val order = orders.createOrder()
        assertEquals("¥19.90", order.amount)
        assertEquals(OrderStatus.PENDING, order.status)
        assertTrue(order.qrCodeUrl.startsWith("weixin://"))
        // The application's own start-time licence requests may reach this server too: the order's calls are picked by path.
        val create = server.requests().last { it.path == "payment/create" }
        assertEquals("payment/create", create.path)
        // The body must carry the same device id that LicenseManager reports, and a device_model
        // key with any value.
        assertTrue(create.body, create.body.contains("\"device_id\":\"${LicenseManager.getCurrentDeviceId()}\""))
        assertTrue(create.body, create.body.contains("\"device_model\":"))

        assertEquals(OrderStatus.PENDING, orders.getOrderStatus(order.orderId).status)
        // A recorded request prints as its path, a space and the JSON body, so this pins the
        // status request to exactly this order id.
        assertEquals("payment/status {\"order_id\":\"${order.orderId}\"}", server.requests().last { it.path == "payment/status" }.toString())

        // Only the test marks the order paid; the licence the server then reports is still refused.
        server.orders()[order.orderId] = "PAID"
        // The status call reads back the value the test just wrote into the server's order map.
        assertEquals(OrderStatus.PAID, orders.getOrderStatus(order.orderId).status)
        // A separate LicenseRepository on a new ApiClient asks the same server; neither its result
        // nor LicenseManager's check turns Pro after the payment.
        val licence = LicenseRepository(ApiClient.create(app), LicenseSetting(app)).verifyLicense()
        assertFalse(licence.isPro)
        assertFalse(LicenseManager.checkAndRefresh())
    }

    @Test
    fun anUnknownOrderStatusIsAFailure() = runBlocking {
        // An id the server does not know maps to FAILURE instead of throwing.
        assertEquals(OrderStatus.FAILURE, orders.getOrderStatus("no-such-order").status)
    }

    @Test
    fun aGiftCodeIsRefusedWithTheServersMessage() = runBlocking {
        val result = orders.redeemGift("GIFT-CODE", "captcha")
        // The refusal is returned as a value, holding the server's message, an empty string and
        // false, rather than as an exception.
        assertEquals(GiftCodeResult("兑换码无效或已被使用", "", false), result)
        val body = server.requests().last { it.path == "gift/redeem" }.body
        // The code and the captcha travel in the JSON body as redeem_code and password.
        assertTrue(body, body.contains("\"redeem_code\":\"GIFT-CODE\"") && body.contains("\"password\":\"captcha\""))
    }

    @Test
    fun withTheServerStoppedCallsFailAndThePriceReadsAsDashes() = runBlocking {
        // With the server up, the loader gives the bare number, without the currency sign that
        // createOrder's amount carries.
        assertEquals("19.90", TextLoader(orders).loadText())
        server.stop()
        // createOrder must throw IOException once the server is stopped; if it returns, fail ends
        // the test.
        try {
            orders.createOrder()
            fail("an order was created with no server")
        } catch (expected: IOException) {
        }
        // The same loader does not throw when the server is gone; it shows two dashes instead.
        assertEquals("--", TextLoader(orders).loadText())
    }
}
