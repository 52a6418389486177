/*
 * Each task is a coroutine body chosen by its kind when built, so one class serves four
 * independent startup jobs. The dialog job waits, checks the screen state, and then picks at most
 * one dialog per run: the pro reminder takes precedence, and the daily tip appears only when no
 * reminder was shown. Blocking work runs on the IO dispatcher.
 */
package main

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import app.license.PurchaseState
import app.ui.pro.ProSupportDialog
import com.github.selbetor.zero.music.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ui.tip.TipDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's startup jobs, launched by kind: 0 applies the theme's layout to the screen,
 * 1 sends the launch report, 2 shows the startup dialogs, any other hides the volume panel again.
 */
class MainStartupTask(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> observeTheme()
            1 -> reportLaunch()
            2 -> showStartupDialogs()
            else -> revealVolumeFrame()
        }
    }

    /**
     * The Nothing return type relies on the theme flow never completing; MainCoroutine receives
     * each latest theme value, and a slower earlier value is cancelled.
     */
    suspend fun observeTheme(): Nothing {
        @Suppress("UNCHECKED_CAST")
        activity.themeViewModel.themeFlow.collectLatest(MainCoroutine(activity, null) as suspend (Any?) -> Unit)
        // Reached only if collection ever returns.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    suspend fun reportLaunch() {
        val launchReport = activity.launchReport
        withContext(Dispatchers.IO) { launchReport.report() }
    }

    suspend fun showStartupDialogs() {
        // After the delay the activity may have stopped or saved its state, so both are rechecked
        // before any fragment transaction.
        delay(1200L)

        val fragmentManager = activity.supportFragmentManager
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (fragmentManager.isStateSaved) return

        val now = System.currentTimeMillis()
        val appSetting = activity.appSetting
        // While purchases are being restored, the reminder logic is skipped and control falls
        // through to the daily tip.
        if (!(PurchaseState.restoringState.value as Boolean)) {
            val reminderShown = appSetting.proSupportReminderShown
            val firstUsedAt = appSetting.proSupportFirstUsedAt
            if (!(reminderShown.value as Boolean)) {
                val firstUsed = firstUsedAt.value as Long
                // The first launch only records the time. Later launches show the reminder once
                // 259,200,000 ms (3 × 24 × 60 × 60 × 1000) have passed; a first use at 0 would be
                // recorded again.
                if (firstUsed <= 0L) {
                    firstUsedAt.value = now
                } else if (now - firstUsed >= 3L * 24L * 60L * 60L * 1000L) {
                    // Show the pro support dialog once, three days after first use
                    if (fragmentManager.findFragmentByTag(ProSupportDialog::class.java.name) != null) return
                    // The flag is stored before showing, so the reminder never repeats even if the
                    // dialog is dismissed.
                    appSetting.proSupportReminderShown.value = true
                    ProSupportDialog().show(activity.supportFragmentManager)
                    // Returning here keeps the daily tip from stacking on the reminder in the same
                    // launch.
                    return
                }
            }
        }

        // An existing tip dialog, found by class-name tag, blocks a duplicate.
        if (fragmentManager.findFragmentByTag(TipDialog::class.java.name) != null) return
        val settings = activity.appSetting
        if (!(settings.dailyTipEnabled.value as Boolean)) return

        val dailyTipRepository = activity.dailyTipRepository
        // A null tip shows nothing.
        val daily = withContext(Dispatchers.IO) { dailyTipRepository.loadDailyTip() }
        if (daily != null) TipDialog(daily).show(activity.supportFragmentManager)
    }

    suspend fun revealVolumeFrame() {
        delay(2000L)
        // The progress bar fades in from 0 to 1 over 650 ms only when the setting is on and the
        // play fragment's binding exists.
        if (activity.backgroundSettings.progressBar.value as Boolean) {
            activity.pagerAdapter.playFragment?.getBindingOrNull()?.progressBar?.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(650L).setInterpolator(DecelerateInterpolator()).start()
            }
        }
        activity.binding.volumeFrame.apply {
            // The frame becomes INVISIBLE, keeping its layout space, only after the 300 ms fade
            // ends.
            animate().alpha(0f).setDuration(300L).withEndAction { visibility = View.INVISIBLE }.start()
        }
        // The flag clears immediately, before the fade finishes.
        activity.volumeFrameShown = false
    }
}
