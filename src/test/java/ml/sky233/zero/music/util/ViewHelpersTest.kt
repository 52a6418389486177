/*
 * Checks three extension helpers on an activity that Robolectric has set up. startActivity builds
 * an intent for the type argument and applies the block before launching. addTouchScale scales a
 * view down while it is pressed and back up on release, and the click still goes through.
 * translateAnimation sets the view to GONE when its animation ends. The touch and animation checks
 * advance time through the main looper's shadow, idling 300 ms after each event so the scale
 * animations can finish.
 */
package ml.sky233.zero.music.util

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import ml.sky233.zero.music.util.ActivityUtils.startActivity
import ml.sky233.zero.music.util.ViewUtils.addTouchScale
import ml.sky233.zero.music.util.ViewUtils.translateAnimation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The old version's view and activity helpers. */
@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {
    @Test
    fun startActivityAppliesTheBlockBeforeLaunch() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.startActivity<Activity> { putExtra("song", "a.mp3") }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Activity::class.java.name, started.component!!.className)
        assertEquals("a.mp3", started.getStringExtra("song"))
    }

    @Test
    fun touchScaleShrinksWhilePressedAndStillClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        var clicks = 0
        view.setOnClickListener { clicks++ }
        view.addTouchScale()

        val now = SystemClock.uptimeMillis()
        // A down event at (1, 1) inside the view. The up event below reuses the same down time, so
        // the two form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(0.9f, view.scaleX, 0.001f)
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Once released, the scale is back at 1, and the click listener has fired exactly once.
        assertEquals(1f, view.scaleX, 0.001f)
        assertEquals(1, clicks)
    }

    @Test
    fun slideUpHidesTheViewWhenItEnds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        view.translateAnimation()
        assertEquals(View.VISIBLE, view.visibility)
        // Robolectric draws no frames: the animation ends on the next idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.visibility)
    }
}
