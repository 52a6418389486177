package app.license

import android.app.Application
import app.setting.LicenseSetting
import com.github.selbetor.zero.music.AppWork
import com.github.selbetor.zero.network.model.GetLicenseDetailReply
import com.github.selbetor.zero.network.model.RestorePurchaseReply
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import network.api.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The licence replies as LicenseRepository checks them, against the native stand-in, which
 * refuses every licence: no reply, however well formed, turns Pro on.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseRepositoryTest {
    private lateinit var app: Application
    private lateinit var settings: LicenseSetting

    @Before
    fun setUp() {
        System.loadLibrary("zero_native")
        app = RuntimeEnvironment.getApplication()
        NativeSecurityBridge.initialize(app)
        AndroidContextProvider.INSTANCE.register(AndroidContext(app))
        KndroidConfig.INSTANCE.setContext(app)
        settings = LicenseSetting(app)
        // The app's own start work ends first: its session restore asks the server at the app's
        // address and mirrors whatever answers there into these same settings.
        AppWork.end()
    }

    /** An ApiService that answers the licence calls with the given replies at once. */
    private fun api(detail: GetLicenseDetailReply? = null, restore: RestorePurchaseReply? = null) =
        Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            when (method.name) {
                "getLicenseDetail" -> detail
                "restorePurchase" -> restore
                else -> error("unexpected call ${method.name}")
            }
        } as ApiService

    private fun detail(isPro: Boolean, signature: String, expiry: Long, orderId: String = "", method: String = "") =
        GetLicenseDetailReply(0x3ff, "hash", "nonce", expiry, signature, 30, isPro, "active", 2, orderId, method)

    private val tomorrow get() = System.currentTimeMillis() + 86_400_000L

    @Test
    fun aSignedProReplyIsMirroredButTheLicenceStaysRefused() = runBlocking {
        LicenseManager.initialize()
        val reply = LicenseRepository(api(detail = detail(true, "sig", tomorrow)), settings).verifyLicense()

        assertEquals(true, reply.isPro)
        // The settings mirror the server, while the native licence, the one Pro check, refuses.
        assertEquals(true, settings.isPro.value)
        assertEquals("sig", settings.signature.value)
        assertFalse(LicenseManager.checkAndRefresh())
    }

    @Test
    fun aGiftActivationKeepsTheRealGiftOrderIdOverAVirtualOne() = runBlocking {
        val repository = LicenseRepository(api(detail = detail(false, "", 0, "GIFT-ORDER-1", "Gift")), settings)
        repository.refreshLicense()
        assertEquals("GIFT-ORDER-1", settings.giftVirtualOrderId.value)

        // A 12-character lowercase id looks virtual: the remembered real one is shown instead.
        LicenseRepository(api(detail = detail(false, "", 0, "abc123def456", "gift")), settings).refreshLicense()
        assertEquals("GIFT-ORDER-1", settings.activatedOrderId.value)
        assertEquals("gift", settings.activationMethod.value)
    }

    @Test
    fun restoreReportsEachRefusalAndLeavesTheSettingsAlone() = runBlocking {
        settings.activationMethod.value = "wechat"
        val refused = RestorePurchaseReply(0x7f, false, "no purchase", 0, "NO_PURCHASE", "", "", 0)
        val unsigned = RestorePurchaseReply(0x7f, true, "ok", 1, "", "", "", 0)
        val signed = RestorePurchaseReply(0x7f, true, "ok", 1, "", "sig", "nonce", tomorrow)

        assertEquals(RestorePurchaseResult(0, "no purchase", "NO_PURCHASE", false),
            LicenseRepository(api(restore = refused), settings).restorePurchase("ORDER", "old"))
        assertEquals("恢复成功，但未返回有效 License",
            LicenseRepository(api(restore = unsigned), settings).restorePurchase("ORDER", "old").message)
        // A signed restore reaches the native licence, which refuses to activate it.
        val result = LicenseRepository(api(restore = signed), settings).restorePurchase("ORDER", "old")
        assertEquals(RestorePurchaseResult(1, "恢复成功，但本地 License 激活失败", "", false), result)
        assertEquals("wechat", settings.activationMethod.value)
        assertEquals(false, settings.isPro.value)
    }
}
