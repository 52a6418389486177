/*
 * Exercises HandlerUtils on Robolectric's paused main looper, which runs posted work only when the
 * test idles it, so each assertion sees exactly the simulated time advanced so far. The delayed
 * runnable lives in HandlerUtils itself, and cancel runs after every test so that a block still
 * pending from one test cannot fire in the next.
 */
package ml.sky233.zero.music.util

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** HandlerUtils: blocks run on the main looper; one delayed block at a time, with a countdown of its delay. */
@RunWith(RobolectricTestRunner::class)
class HandlerUtilsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun cancel() = HandlerUtils.cancelRunnable()

    @Test
    fun sendRunsTheBlockOnTheMainLooper() {
        var ran = 0
        HandlerUtils.send { ran++ }
        assertEquals(0, ran)
        looper.idle()
        assertEquals(1, ran)
    }

    @Test
    fun delayedBlockRunsOnceOnTimeAndTheCountdownFollows() {
        var ran = 0
        HandlerUtils.setRunnable({ ran++ }, 5000)
        looper.idleFor(Duration.ofMillis(1000))
        // After 1000 ms of a 5000 ms delay, the countdown reads 5000 - 1000 = 4000.
        assertEquals(4000L, HandlerUtils.time)
        looper.idleFor(Duration.ofMillis(3999))
        assertEquals(0, ran)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, ran)
        // The countdown stops with the block.
        val left = HandlerUtils.time
        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(left, HandlerUtils.time)
        assertEquals(1, ran)
    }

    @Test
    fun aNewDelayReplacesThePendingOneAndCancelDropsIt() {
        var first = 0
        var second = 0
        HandlerUtils.setRunnable({ first++ }, 2000)
        // The second call replaces the first, so after 5000 ms only the 3000 ms block has run, and
        // it has run once.
        HandlerUtils.setRunnable({ second++ }, 3000)
        looper.idleFor(Duration.ofMillis(5000))
        assertEquals(0, first)
        assertEquals(1, second)

        HandlerUtils.setRunnable({ first++ }, 1000)
        HandlerUtils.cancelRunnable()
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(0, first)
    }
}
