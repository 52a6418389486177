/*
 * Exercises the launcher routing. The manifest's launch intent must start the splash activity.
 * That activity starts the onboarding on a first launch, the main screen once the first-launch
 * flag is cleared and media permissions are granted, and only a toast when those permissions are
 * refused. The last test also checks that a start with nothing listening on the server port throws
 * on no thread and leaves purchase restoring off.
 */
package com.github.selbetor.zero.music.ui.splash

import android.content.pm.PackageManager
import android.os.Looper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Collections
import app.license.PurchaseState
import app.setting.AppSetting
import app.splash.mediaPermissions
import com.github.selbetor.zero.music.oobe.OOBEActivity
import com.github.selbetor.zero.music.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valbevel.setting.preferences.PreferencesSettingField

/** Job 2: the launcher screen routes a first launch to the onboarding, a later one to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    /**
     * A getter, so each use fetches the application; under the lazy application of the last test,
     * the application is created on first use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fails first if the package's launch intent does not name the splash activity. It then starts
     * the activity and drains the main looper so the routing it posts has run.
     */
    private fun launchSplash(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /**
     * The first-launch setting is written through its preferences-backed field type, which exposes
     * a settable value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notFirstLaunch() {
        (GlobalContext.get().get<AppSetting>().firstLaunch as PreferencesSettingField<Boolean>).value = false
    }

    @Test
    fun firstLaunchOpensTheOnboarding() {
        val splash = launchSplash()
        assertEquals(OOBEActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchWithTheMediaPermissionOpensTheMainScreen() {
        notFirstLaunch()
        shadowOf(app).grantPermissions(*mediaPermissions())
        val splash = launchSplash()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusedMediaPermissionEndsInTheToast() {
        notFirstLaunch()
        val splash = launchSplash()
        // The splash must have asked for exactly the media permissions. Answering every one as
        // denied takes the refusal path.
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(mediaPermissions().toList(), request.requestedPermissions.toList())
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("权限获取失败，请手动去设置授权", ShadowToast.getTextOfLatestToast())
        // Drains the queue of started activities until it yields null, so a main screen started at
        // any point is caught.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(MainActivity::class.java.name !in started)
        assertTrue(splash.isFinishing)
    }

    /** A watch with no server: the start reaches the main screen, not Pro, with nothing thrown on any thread. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aStartWithNoServerReachesTheMainScreenNotProAndThrowsNothing() {
        // A default handler collects whatever any thread throws during the start; the previous
        // handler is restored in the finally block.
        val thrown = Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> thrown += error }
        // Nothing listens at the app's server address: a socket that takes no connection holds its port.
        val shut = Socket()
        val end = System.currentTimeMillis() + 60_000
        // Binding fails while the port is held elsewhere, so it retries every 200 ms for up to 60
        // seconds before rethrowing.
        while (!shut.isBound) {
            try { shut.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 8099)) } catch (busy: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(200)
            }
        }
        try {
            shadowOf(app).grantPermissions(*mediaPermissions())
            notFirstLaunch()
            launchSplash()
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            val deadline = System.currentTimeMillis() + 10_000
            // Waits up to ten seconds for a thrown error or the session-restore failure log,
            // whichever comes first, so the asserts run after the failed restore.
            while (thrown.isEmpty() && ShadowLog.getLogs().none { it.msg.contains("Restore session failed") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(emptyList<Throwable>(), thrown.toList())
            // After the failed restore, the restoring state must be back to false rather than left
            // on.
            assertEquals(false, PurchaseState.restoringState.value)
        } finally {
            shut.close()
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
