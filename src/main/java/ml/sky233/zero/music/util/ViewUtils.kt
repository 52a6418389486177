/*
 * View helpers for touch feedback, setting text, and a slide-out exit animation.
 */
package ml.sky233.zero.music.util

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

object ViewUtils {

    /**
     * The view shrinks to 90% on press and returns to full size on release or cancel, each over
     * 150 ms.
     */
    fun View.addTouchScale() {
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start()
                }
            }
            // Forwarding to onTouchEvent keeps normal click handling working, and its result tells
            // the system whether the event was consumed.
            v.onTouchEvent(event)
        }
    }

    fun setText(view: TextView, c: CharSequence?) {
        view.text = c
    }

    /**
     * Slides the view up by its current height over one second, then hides it. A view that has not
     * been laid out has height 0 and does not move.
     */
    fun View.translateAnimation() {
        TranslateAnimation(0f, 0f, 0f, 0f - this.height.toFloat()).apply {
            duration = 1000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // TranslateAnimation has no visibility property, so this sets the visibility
                    // of the outer View.
                    visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
            this@translateAnimation.startAnimation(this)
        }
    }
}
