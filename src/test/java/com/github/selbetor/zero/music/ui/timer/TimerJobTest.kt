/*
 * Sets the sleep timer on its screen under Robolectric. The countdown bar is measured and laid out
 * at 400 by 60 pixels so touches land on it, and a down and up at its right end move it to its
 * maximum. The switch is then toggled. The test waits for the timer setting to turn on and checks
 * that the countdown and its label both read 120.
 */
package com.github.selbetor.zero.music.ui.timer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.github.selbetor.zero.music.databinding.ActivityTimerBindingImpl
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 15: on the sleep timer screen the countdown is dragged to its end (120 min) and the timer is switched on. */
@RunWith(RobolectricTestRunner::class)
class TimerJobTest {
    @Test
    fun theCountdownIsSetAndTheTimerSwitchedOn() {
        LibraryFixture.appStarted()
        val activity = Robolectric.buildActivity(TimerActivity::class.java).setup().get()
        val binding = activity.binding as ActivityTimerBindingImpl
        // The view model is reached through KoinViewActivityX to read the timer setting that the
        // screen writes.
        val setting = ((activity as valbevel.activity.KoinViewActivityX<*>).viewModel as TimerViewModel).setting
        // Before any drag the bar shows the countdown that switching the timer on would run.
        assertEquals(activity.getString(ml.sky233.zero.music.R.string.min, setting.countdown.value.toString()), binding.mboundView3.binding.valueText.text.toString())
        val bar = binding.mboundView3.binding.seekBar
        // Without a measure and layout the bar would have zero width, and the touches below could
        // not map to a value.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 400, 60)
        // Every event lands at x 399, the last pixel of the 400-wide bar, at mid-height.
        fun touch(action: Int) = bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 399f, 30f, 0))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        binding.mboundView2.toggle()

        // The switch's effect arrives asynchronously, so the setting is polled.
        LibraryFixture.waitUntil("the timer is on") { setting.timer.value == true }
        assertEquals(120, setting.countdown.value)
        assertEquals(activity.getString(ml.sky233.zero.music.R.string.min, "120"), binding.mboundView3.binding.valueText.text.toString())
    }
}
