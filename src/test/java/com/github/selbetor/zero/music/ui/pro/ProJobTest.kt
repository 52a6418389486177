package com.github.selbetor.zero.music.ui.pro

import android.content.Intent
import android.os.Looper
import android.view.View
import java.net.InetAddress
import java.net.ServerSocket
import apiserver.ApiStandIn
import app.flow.ProPayViewModel
import app.order.OrderStatus
import app.setting.LicenseSetting
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.github.selbetor.zero.music.AppWork
import com.github.selbetor.zero.music.ui.main.MainActivity
import com.github.selbetor.zero.music.ui.setting.SettingActivity
import app.ui.pro2.ProFeaturesViewModel
import com.github.selbetor.zero.music.databinding.ActivityPayBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityPurchaseHistoryBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentGiftBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentWechatPayBinding
import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity
import com.github.selbetor.zero.music.ui.pro.pay.PayActivity
import com.github.selbetor.zero.music.ui.pro.pay.PayContainerActivity
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment
import ml.sky233.zero.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payment.GiftPayType
import payment.WechatPayType

/** Job 28/29: Pro screen -> pay (price, QR, unpaid) -> gift refused -> licence not Pro, restore refused. */
@RunWith(RobolectricTestRunner::class)
class ProJobTest {
    private lateinit var server: ApiStandIn

    /** The port shut while "the server is stopped", so that no other run's stand-in answers there. */
    private var shut: ServerSocket? = null

    /**
     * Opens [open] on the app's own server address (the setting api_base_url, port 8099); another build's
     * test on this machine may hold the port for a while.
     */
    private fun <T> onAppPort(open: () -> T): T {
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                return open()
            } catch (busy: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(500)
            }
        }
    }

    @Before
    fun setUp() {
        server = onAppPort { ApiStandIn(8099, ApiStandIn.defaultDataDir()).start() }
    }

    /**
     * The app's background work (its session restore asks the server and mirrors the reply into the
     * licence settings, which every test shares through the native store) ends with the test, before
     * the server does.
     */
    @After
    fun tearDown() {
        AppWork.end()
        server.stop()
        shut?.close()
    }

    /** Runs the main looper until [until] holds (5 s at most), or for a short while without one: work runs on other threads too. */
    private fun settle(until: (() -> Boolean)? = null) {
        val deadline = System.currentTimeMillis() + if (until == null) 300 else 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    @Test
    fun aUserWhoIsNotProSeesThePriceAnUnpaidOrderARefusedGiftAndARefusedRestore() {
        val app = RuntimeEnvironment.getApplication()
        // The settings hub's Pro card opens the Pro screen; its button leads a user who is not Pro to the pay screen.
        val hub = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settle()
        fun View.all(): Sequence<View> = sequence { yield(this@all); if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all()) }
        hub.window.decorView.all().filterIsInstance<RecyclerView>().first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pro = Robolectric.buildActivity(ProActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        pro.binding.actionButton.performClick()
        assertEquals(PayActivity::class.java.name, shadowOf(pro).nextStartedActivity.component!!.className)
        pro.binding.upgradeLabel.performClick()
        assertEquals(ProFeaturesActivity::class.java.name, shadowOf(pro).nextStartedActivity.component!!.className)

        // The feature list: the header, its title and the ten features.
        val features = Robolectric.buildActivity(ProFeaturesActivity::class.java).setup().get()
        settle()
        assertEquals(12, ((features.viewModel as ProFeaturesViewModel).`uiState$delegate`.value as List<*>).size)

        // The pay screen: the price from the server, WeChat chosen; pay only once the agreement is ticked.
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        val payBinding = pay.binding as ActivityPayBindingImpl
        settle { payBinding.statusText.text.toString() == "¥19.90" }
        assertEquals("¥19.90", payBinding.statusText.text.toString())
        assertEquals("wechat", pay.payMethods.ނ)
        assertTrue(payBinding.wechatRadio.findViewById<android.widget.RadioButton>(R.id.radio)!!.isChecked)
        assertFalse(payBinding.purchaseButton.isEnabled)
        payBinding.checkLayout.performClick()
        settle()
        assertTrue(payBinding.purchaseButton.isEnabled)
        payBinding.protocolText.performClick()
        val protocolIntent = shadowOf(pay).nextStartedActivity
        val protocol = Robolectric.buildActivity(com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity::class.java, protocolIntent).setup().get()
        val protocolText = (protocol.binding as com.github.selbetor.zero.music.databinding.ActivityPaymentProtocolBindingImpl).mboundView1
        settle { protocolText.text.toString() == "这是用于测试的 Pro 购买协议文本。" }
        assertEquals("这是用于测试的 Pro 购买协议文本。", protocolText.text.toString())
        payBinding.giftRadio.root.performClick()
        assertEquals("gift", pay.payMethods.ނ)
        payBinding.wechatRadio.root.performClick()
        payBinding.purchaseButton.performClick()
        val payIntent = shadowOf(pay).nextStartedActivity
        assertEquals(WechatPayType, payIntent.getSerializableExtra("pay_type"))

        // The WeChat page: an order's QR, its status unpaid, the manual query offered.
        val wechat = Robolectric.buildActivity(PayContainerActivity::class.java, payIntent).setup().get()
        val wechatPage = wechat.supportFragmentManager.findFragmentById(R.id.fragment_container) as WechatPayFragment
        val wechatModel = wechatPage.viewModel as ProPayViewModel
        settle { wechatModel.order != null && (wechatPage.binding as FragmentWechatPayBinding).qrCode.drawable != null }
        val wechatBinding = wechatPage.binding as FragmentWechatPayBinding
        assertNotNull(wechatBinding.qrCode.drawable)
        assertEquals(OrderStatus.PENDING, wechatModel.orderStatusFlow.value)
        assertEquals(app.getString(R.string.payment_status_pending), wechatBinding.statusText.text.toString())
        assertEquals(View.VISIBLE, wechatBinding.messageText.visibility)
        assertTrue(wechatBinding.payButton.isEnabled)
        wechatBinding.payButton.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "暂未查询到支付结果" }
        assertEquals("暂未查询到支付结果", ShadowToast.getTextOfLatestToast())

        // The gift page: empty fields are refused by the format check, a well-formed code by the server.
        val gift = Robolectric.buildActivity(PayContainerActivity::class.java,
            Intent(app, PayContainerActivity::class.java).putExtra("pay_type", GiftPayType)).setup().get()
        val giftPage = gift.supportFragmentManager.findFragmentById(R.id.fragment_container) as GiftFragment
        val giftBinding = giftPage.binding as FragmentGiftBindingImpl
        settle()
        giftBinding.giftCodeInput.setText("")
        giftBinding.passwordInput.setText("")
        giftBinding.redeemButton.performClick()
        assertEquals("礼品码或密码格式错误", ShadowToast.getTextOfLatestToast())
        giftBinding.giftCodeInput.setText("abc123def456")
        giftBinding.passwordInput.setText("123456")
        giftBinding.redeemButton.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "兑换失败：兑换码无效或已被使用" }
        assertEquals("兑换失败：兑换码无效或已被使用", ShadowToast.getTextOfLatestToast())

        // The purchase history: the licence is not Pro (placeholders), a refresh keeps it so.
        val history = Robolectric.buildActivity(PurchaseHistoryActivity::class.java).setup().get()
        val historyBinding = history.binding as ActivityPurchaseHistoryBindingImpl
        settle { server.requests().any { it.path == "user/detail" } }
        settle()
        assertEquals(app.getString(R.string.license_detail_placeholder), historyBinding.itemCard1.subTitle.toString())
        assertFalse(LicenseSetting(app).isPro.value)
        historyBinding.itemCard6.getChildAt(0).performClick()
        settle()
        assertNotNull(history.supportFragmentManager.fragments.filterIsInstance<purchase.LicenseInfoDialog>().singleOrNull())
        historyBinding.refreshCard.getChildAt(0).performClick()
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.license_refreshed) }
        assertFalse(LicenseSetting(app).isPro.value)

        // Restore (from the pay screen): refused with the server's message.
        payBinding.infoText.performClick()
        settle()
        val dialog = pay.supportFragmentManager.fragments.filterIsInstance<app.ui.pro2.RestorePurchaseDialog>().single()
        dialog.binding.nameEdit.setText("order-1")
        dialog.binding.keyEdit.setText("old-device")
        (dialog.binding as com.github.selbetor.zero.music.databinding.DialogRestorePurchaseBindingImpl).restoreButton.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "未找到可恢复的购买记录" }
        assertEquals("未找到可恢复的购买记录", ShadowToast.getTextOfLatestToast())
        assertFalse(LicenseSetting(app).isPro.value)
    }

    /** Job 31: the main screen's startup reports the launch; a second start the same day reports nothing. */
    @Test
    fun theMainScreenSendsTheDailyLaunchReport() {
        fun launches() = server.requests().count { it.path == "app/launch" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { launches() == 1 }
        assertEquals(1, launches())
        main.pause().resume()
        settle()
        assertEquals(1, launches())
        main.pause().stop().destroy()
    }

    @Test
    fun withTheServerStoppedThePayScreensFailAsTheCodeHandlesIt() {
        val app = RuntimeEnvironment.getApplication()
        server.stop()
        // Every call to the app's address fails: the port takes connections and closes them at once.
        val port = onAppPort { ServerSocket(8099, 50, InetAddress.getLoopbackAddress()) }.also { shut = it }
        Thread { while (!port.isClosed) runCatching { port.accept().close() } }.apply { isDaemon = true }.start()
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        val payBinding = pay.binding as ActivityPayBindingImpl
        settle()
        assertEquals("¥--", payBinding.statusText.text.toString())
        payBinding.checkLayout.performClick()
        settle()
        payBinding.purchaseButton.performClick()
        assertEquals(app.getString(R.string.load_price_failure), ShadowToast.getTextOfLatestToast())

        val wechat = Robolectric.buildActivity(PayContainerActivity::class.java,
            Intent(app, PayContainerActivity::class.java).putExtra("pay_type", WechatPayType)).setup().get()
        val wechatPage = wechat.supportFragmentManager.findFragmentById(R.id.fragment_container) as WechatPayFragment
        val wechatModel = wechatPage.viewModel as ProPayViewModel
        settle { wechatModel.orderStatusFlow.value == OrderStatus.FAILURE && (wechatPage.binding as FragmentWechatPayBinding).statusText.text.toString() == app.getString(R.string.payment_status_failure) }
        assertEquals(app.getString(R.string.payment_status_failure), (wechatPage.binding as FragmentWechatPayBinding).statusText.text.toString())
        assertEquals(View.GONE, (wechatPage.binding as FragmentWechatPayBinding).messageText.visibility)

        // The agreement falls back to the bundled text; the licence cannot load.
        val protocol = Robolectric.buildActivity(com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity::class.java).setup().get()
        settle()
        assertTrue((protocol.binding as com.github.selbetor.zero.music.databinding.ActivityPaymentProtocolBindingImpl).mboundView1.text.startsWith("Pro 购买协议"))
        Robolectric.buildActivity(PurchaseHistoryActivity::class.java).setup()
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.license_load_failed) }
        assertEquals(app.getString(R.string.license_load_failed), ShadowToast.getTextOfLatestToast())
    }
}
