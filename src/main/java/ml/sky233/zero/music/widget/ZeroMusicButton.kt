/*
 * An image button that shrinks to 92% size and 70% opacity when pressed and grows back on release
 * or cancel. onTouchEvent only starts the animation, then passes the event to the superclass, so
 * normal click handling still runs.
 */
package ml.sky233.zero.music.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class ZeroMusicButton(context: Context, attr: AttributeSet) :
    AppCompatImageView(context, attr) {

    init {
        isClickable = true
    }

    /**
     * Nothing animates while the view is not clickable; other actions, such as moves, start no
     * animation.
     */
    override fun onTouchEvent(paramMotionEvent: MotionEvent): Boolean {
        if (isClickable)
            when (paramMotionEvent.action) {
                MotionEvent.ACTION_DOWN -> animateToPress()
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> animateToNormal()
            }
        return super.onTouchEvent(paramMotionEvent)
    }

    /**
     * Both animations start from fixed values, so a release during the 200 ms press jumps to 0.92
     * before growing back over 250 ms.
     */
    private fun animateToNormal() {
        val set = AnimatorSet()
        set.duration = 250
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.92f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.92f, 1f)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.7f, 1f)
        set.play(scaleX).with(scaleY).with(alpha)
        set.start()
    }

    private fun animateToPress() {
        val set = AnimatorSet()
        set.duration = 200
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.92f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.92f)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.7f)
        set.play(scaleX).with(scaleY).with(alpha)
        set.start()
    }
}
