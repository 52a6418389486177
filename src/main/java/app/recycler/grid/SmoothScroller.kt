/*
 * Moves a RecyclerView toward an adapter position, one updateScroll call at a time. While running,
 * it keeps handing action a run of 10000 pixels along the direction from computeScrollVector until
 * the target view is set. Once the target view is set, it brings that view into place over 700 ms
 * with a decelerating curve, then stops. Subclasses supply computeScrollStep, which turns view
 * edges, box edges and a snap preference into a delta. The vertical snap preference is read from
 * LyricSmoothScroller, so instances must be of that type. stop resets every progress field
 * together and releases the layout manager and recycler view.
 */
package app.recycler.grid

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.fluidrecyclerview.widget.RecyclerView
import app.lyric2.LyricSmoothScroller
import u7b1.u79e_2
import u7b1.u79f_2
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.sign
import kotlin.math.sqrt

abstract class SmoothScroller(context: Context) {

    /**
     * A single object reused for every step: updateScroll fills in its fields and then calls it
     * with the recycler view.
     */
    val action = u79e_2().apply {
        Ԫ = -1
        Ԭ = false
        ԭ = 0
        Ϳ = 0
        Ԩ = 0
        ԩ = Int.MIN_VALUE
        ԫ = null
    }
    var recyclerView: RecyclerView? = null
    val linearInterpolator = LinearInterpolator()
    /**
     * An ease-out curve, used only for the last move that settles the found target view.
     */
    val decelerateInterpolator = PathInterpolator(0.4f, 0.2f, 0.0f, 1.0f)
    var targetVector: PointF? = null
    /**
     * Set once, on first use, to 25/densityDpi; at 160 dpi that is 0.15625 ms per pixel.
     */
    var millisPerPixel = 0f
    var targetPosition = -1
    var layoutManager: RecyclerView.LayoutManager? = null
    var speedComputed = false
    var pendingUpdate = false
    var running = false
    var targetView: View? = null
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    var initialized = false
    /**
     * Distance left in the current run, in pixels; it is refilled only when both dx and dy reach
     * 0.
     */
    var dx = 0
    var dy = 0

    /**
     * A null result, from a layout manager that is not a u79f_2, makes the run code set the target
     * position on action and stop.
     */
    fun computeScrollVector(targetPosition: Int): PointF? {
        val layoutManager = layoutManager
        return if (layoutManager is u79f_2) {
            (layoutManager as u79f_2).computeScrollVectorForPosition(targetPosition)
        } else {
            Log.w(
                "RecyclerView",
                "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + u79f_2::class.java.canonicalName,
            )
            null
        }
    }

    abstract fun computeScrollStep(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int

    fun updateScroll(dx: Int, dy: Int) {
        val recyclerView = recyclerView
        if (targetPosition == -1 || recyclerView == null) {
            stop()
        }
        // After a jump, with no target view yet, ޠ is called with the sign of each vector
        // component; e.g. (0, -3.5) gives (0, -1).
        if (pendingUpdate && targetView == null && layoutManager != null) {
            val scrollVector = computeScrollVector(targetPosition)
            if (scrollVector != null && (scrollVector.x != 0.0f || scrollVector.y != 0.0f)) {
                recyclerView!!.ޠ(sign(scrollVector.x).toInt(), sign(scrollVector.y).toInt(), null)
            }
        }
        pendingUpdate = false
        if (targetView != null) {
            // The view counts only if its adapter position matches; otherwise it is cleared and
            // the search goes on.
            if (RecyclerView.ޏ(targetView)?.Ԩ() ?: -1 == targetPosition) {
                val targetView2 = targetView!!
                recyclerView!!.ࡧ
                val pointF = targetVector
                // Sign of the last normalised x direction: 1, -1, or 0 when it is zero or there is
                // none.
                val horizontalSnapPreference = if (pointF != null && pointF.x != 0.0f) {
                    if (pointF.x > 0.0f) 1 else -1
                } else {
                    0
                }
                val layoutManager = layoutManager
                // The view's edges are widened by its params' Ԩ rect and margins; the box runs
                // from ދ() to ؠ minus ތ().
                val horizontalDelta = if (layoutManager != null && layoutManager.ԩ()) {
                    val params = targetView2.layoutParams as RecyclerView.LayoutParams
                    computeScrollStep(
                        targetView2.left - params.Ԩ.left - (targetView2.layoutParams as RecyclerView.LayoutParams).leftMargin,
                        targetView2.right + (targetView2.layoutParams as RecyclerView.LayoutParams).Ԩ.right + params.rightMargin,
                        layoutManager.ދ(),
                        layoutManager.ؠ - layoutManager.ތ(),
                        horizontalSnapPreference,
                    )
                } else {
                    0
                }
                val lyricScroller = this as LyricSmoothScroller
                val layoutManager2 = layoutManager
                val verticalDelta = if (layoutManager2 != null && layoutManager2.Ԫ()) {
                    val params2 = targetView2.layoutParams as RecyclerView.LayoutParams
                    computeScrollStep(
                        targetView2.top - params2.Ԩ.top - params2.topMargin,
                        targetView2.bottom + (targetView2.layoutParams as RecyclerView.LayoutParams).Ԩ.bottom + params2.bottomMargin,
                        layoutManager2.ލ(),
                        layoutManager2.ހ - layoutManager2.ފ(),
                        lyricScroller.verticalSnapPreference,
                    )
                } else {
                    0
                }
                sqrt((verticalDelta * verticalDelta + horizontalDelta * horizontalDelta).toDouble())
                // Both deltas are negated before they are stored; this last step has a fixed
                // duration of 700.
                action.Ϳ = -horizontalDelta
                action.Ԩ = -verticalDelta
                action.ԩ = 700
                action.ԫ = decelerateInterpolator
                action.Ԭ = true
                action.Ϳ(recyclerView)
                stop()
            } else {
                Log.e("RecyclerView", "Passed over target position while smooth scrolling.")
                targetView = null
            }
        }
        if (running) {
            recyclerView!!.ࡧ
            if (recyclerView.ފ.ކ() == 0) {
                stop()
            } else {
                val previousDx = this.dx
                // Consumed scroll is subtracted. If the sign flips or reaches zero, the value is
                // pinned to 0; e.g. 100 minus 130 gives -30, so it becomes 0.
                this.dx -= dx
                if (previousDx * this.dx <= 0) {
                    this.dx = 0
                }
                val previousDy = this.dy
                this.dy -= dy
                if (previousDy * this.dy <= 0) {
                    this.dy = 0
                }
                // A new run: the vector is normalised and scaled to 10000 pixels, so (3,4) gives
                // dx 6000 and dy 8000. At 160 dpi the duration is ceil(10000*0.15625)=1563.
                // Distance and duration are handed to action scaled by 1.2, giving 7200, 9600 and
                // 1875.
                if (this.dx == 0 && this.dy == 0) {
                    val scrollVector = computeScrollVector(targetPosition)
                    if (scrollVector != null) {
                        if (scrollVector.x != 0.0f || scrollVector.y != 0.0f) {
                            val magnitude = sqrt(
                                (scrollVector.y * scrollVector.y + scrollVector.x * scrollVector.x).toDouble(),
                            ).toFloat()
                            scrollVector.x /= magnitude
                            scrollVector.y /= magnitude
                            targetVector = scrollVector
                            this.dx = (scrollVector.x * 10000).toInt()
                            this.dy = (10000 * scrollVector.y).toInt()
                            val distance = abs(10000.0)
                            if (!speedComputed) {
                                millisPerPixel = 25.0f / displayMetrics.densityDpi
                                speedComputed = true
                            }
                            val duration = ceil(distance * millisPerPixel).toInt()
                            action.Ϳ = (this.dx * 1.2f).toInt()
                            action.Ԩ = (this.dy * 1.2f).toInt()
                            action.ԩ = (duration * 1.2f).toInt()
                            action.ԫ = linearInterpolator
                            action.Ԭ = true
                        } else {
                            // A zero vector gives no direction, so the target position is set on
                            // action and the scroll stops.
                            action.Ԫ = targetPosition
                            stop()
                        }
                    } else {
                        action.Ԫ = targetPosition
                        stop()
                    }
                }
            }
            val jumpRequested = action.Ԫ >= 0 // 是否需要跳转到目标位置
            action.Ϳ(recyclerView)
            // 需要跳转时标记待处理, 并重新调度下一次滚动
            if (running && jumpRequested) {
                pendingUpdate = true
                recyclerView.ࡤ.Ϳ()
            }
        }
    }

    /**
     * Does nothing unless running. While running it needs a non-null recyclerView and
     * layoutManager. It clears the layout manager's ԫ only if that field still refers to this
     * scroller.
     */
    fun stop() {
        if (!running) {
            return
        }
        running = false
        dy = 0
        dx = 0
        targetVector = null
        recyclerView!!.ࡧ.Ϳ = -1
        targetView = null
        targetPosition = -1
        pendingUpdate = false
        val layoutManager = layoutManager
        if (layoutManager!!.ԫ == this) {
            layoutManager.ԫ = null
        }
        this.layoutManager = null
        recyclerView = null
    }

    companion object
}
