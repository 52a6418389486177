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
import util.fadeOut

class MainStartupTask(private val activity: MainActivity) {

    /**
     * Declared Nothing: if the theme flow ever completes, the call throws instead of returning.
     */
    suspend fun observeTheme(): Nothing {
        activity.themeViewModel.themeFlow.collectLatest(MainCoroutine(activity))
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    suspend fun reportLaunch() {
        val launchReport = activity.launchReport
        withContext(Dispatchers.IO) { launchReport.report() }
    }

    suspend fun showStartupDialogs() {
        // Waits 1.2 seconds, then gives up unless the activity is at least STARTED.
        delay(1200L)

        val fragmentManager = activity.supportFragmentManager
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (fragmentManager.ޙ()) return

        val libraryState = activity.libraryState
        val now = System.currentTimeMillis()
        val appSetting = libraryState.appSetting
        if (!PurchaseState.restoringState.value) {
            val reminderShown = appSetting.proSupportReminderShown
            val firstUsedAt = appSetting.proSupportFirstUsedAt
            if (!reminderShown.value) {
                val firstUsed = firstUsedAt.value
                // Zero or negative means first use is not yet recorded, so this run only stores
                // it.
                if (firstUsed <= 0L) {
                    firstUsedAt.value = now
                } else if (now - firstUsed >= 3L * 24L * 60L * 60L * 1000L) {
                    // Show the pro support dialog once, three days after first use
                    if (fragmentManager.findFragmentByTag(ProSupportDialog::class.java.name) != null) return
                    // Marked before showing so a later run never shows the reminder again.
                    libraryState.appSetting.proSupportReminderShown.value = true
                    ProSupportDialog().show(activity.supportFragmentManager)
                    // The tip dialog is skipped on the run that shows the reminder.
                    return
                }
            }
        }

        if (fragmentManager.findFragmentByTag(TipDialog::class.java.name) != null) return
        val settings = activity.appSetting
        if (!settings.dailyTipEnabled.value) return

        val dailyTipRepository = activity.dailyTipRepository
        val daily = withContext(Dispatchers.IO) { dailyTipRepository.loadDailyTip() }
        if (daily != null) TipDialog(daily).show(activity.supportFragmentManager)
    }

    suspend fun revealVolumeFrame() {
        delay(2000L)
        // The progress bar fades in only with background enabled; the volume frame hides either
        // way.
        if (activity.backgroundSettings.enabled.value) {
            activity.pagerAdapter.playFragment?.bindingOrNull?.progressBar?.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(650L).setInterpolator(DecelerateInterpolator()).start()
            }
        }
        activity.binding.volumeFrame.fadeOut()
        activity.volumeFrameShown = false
    }
}
