/*
 * Drives OOBEActivity's pager through its five pages. Each step taps a page's own control, idles
 * the main looper so the queued click work runs, and then reads the pager's current item. The
 * first test also checks the agreement gate, the cleared first-launch flag, the started
 * MainActivity and the finishing activity. The second test starts ApiStandIn on port 8099,
 * retrying while the port is taken. It then jumps to the help page and taps each card until an
 * activity with the card's title starts. The server is stopped in a finally block.
 */
package com.github.selbetor.zero.music.oobe

import android.os.Looper
import apiserver.ApiStandIn
import app.setting.AppSetting
import app.splash.mediaPermissions
import com.github.selbetor.zero.music.databinding.ActivityOobeBinding
import com.github.selbetor.zero.music.databinding.FragmentOobeEndBinding
import com.github.selbetor.zero.music.databinding.FragmentOobeHelpBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentOobePermissionBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentOobeUserLicenseBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentOobeWelcomeBinding
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 3: the onboarding's pages in order (welcome, agreement, permission, help, end); the agreement
 * holds the pager until it is accepted; the end clears the first-launch flag and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun thePagesLeadToTheEndWhichClearsTheFirstLaunchAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity is built, so the permission page is tapped with the media
        // permissions already held.
        shadowOf(app).grantPermissions(*mediaPermissions())
        val setting = GlobalContext.get().get<AppSetting>()
        // A fresh application starts with the flag set; only the end page's tap is expected to
        // clear it.
        assertEquals(true, setting.firstLaunch.value)
        val oobe = Robolectric.buildActivity(OOBEActivity::class.java).setup().get()
        val pager = (oobe.binding as ActivityOobeBinding).viewPager
        val pages = oobe.pagerAdapter.fragments
        // Click handling is queued on the main looper, so each tap is followed by an idle before
        // the pager is read.
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        (pages[0].binding as FragmentOobeWelcomeBinding).rootView.performClick()
        idle()
        assertEquals(1, pager.currentItem)

        val agreement = pages[1].binding as FragmentOobeUserLicenseBindingImpl
        agreement.confirmButton.performClick()
        idle()
        // Confirming without the box ticked shows the agreement toast and leaves the pager on page
        // 1.
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast())
        assertEquals(1, pager.currentItem)
        // The tap on the layout ticks the box, so the next confirm moves on to page 2.
        agreement.checkBoxLayout.performClick()
        agreement.confirmButton.performClick()
        idle()
        assertEquals(2, pager.currentItem)

        (pages[2].binding as FragmentOobePermissionBindingImpl).button.performClick()
        idle()
        assertEquals(3, pager.currentItem)
        (pages[3].binding as FragmentOobeHelpBindingImpl).button.performClick()
        idle()
        assertEquals(4, pager.currentItem)

        (pages[4].binding as FragmentOobeEndBinding).rootView.performClick()
        idle()
        assertEquals(false, setting.firstLaunch.value)
        // nextStartedActivity takes the intent that the shadow recorded most recently.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(oobe.isFinishing)
    }

    /** A first launch: the help page's cards open the first and the second help article from the server. */
    @Test
    fun theHelpCardsOpenTheirArticlesOnANewDevice() {
        val app = RuntimeEnvironment.getApplication()
        // A 60 s window for binding the server's port.
        val end = System.currentTimeMillis() + 60_000
        var server: ApiStandIn? = null
        while (server == null) {
            // A BindException means port 8099 is still held. The loop retries every 200 ms and
            // rethrows once the window has passed.
            try { server = ApiStandIn(8099, ApiStandIn.defaultDataDir()).start() } catch (busy: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(200)
            }
        }
        try {
            val oobe = Robolectric.buildActivity(OOBEActivity::class.java).setup().get()
            (oobe.binding as ActivityOobeBinding).viewPager.currentItem = 3
            // Idling lets the page at index 3 be created and bound before its binding is read.
            shadowOf(Looper.getMainLooper()).idle()
            val help = oobe.pagerAdapter.fragments[3].binding as FragmentOobeHelpBindingImpl
            // Each card is paired with the title extra that the started article must carry.
            for ((card, title) in listOf(help.cardFirst to "如何添加音乐", help.cardSecond to "旋钮控制")) {
                LibraryFixture.tap(card)
                // The article opens only after the server has answered. The loop polls for up to
                // 10 s, idling the main looper so that the posted start can run.
                val deadline = System.currentTimeMillis() + 10_000
                var opened = shadowOf(app).nextStartedActivity
                while (opened == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                    opened = shadowOf(app).nextStartedActivity
                }
                assertNotNull("the article $title opens", opened)
                assertEquals(title, opened.getStringExtra("title"))
            }
        } finally {
            // Runs even when an assertion fails, so port 8099 is freed; server is non-null here
            // because the loop above exits only once it is assigned.
            server.stop()
        }
    }
}
