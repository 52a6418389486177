/*
 * Applies each frame of a ValueAnimator to one target view, with the kind given at construction
 * deciding how the animated value is used. Kind 0 only redraws, kinds 1 and 2 read a Float to
 * blend a color or scale a holder, kinds 3 and 4 read an Int as a text color, and any other kind
 * moves and scales a background view. The target and the animator's value type must match what the
 * kind casts to, or the first update throws ClassCastException.
 */
package app.ui.pro

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.lyric2.LyricViewHolder
import app.lyric2.LyricViewHolder2
//~ import app.snapshot.PlaylistSnapshot
import com.github.selbetor.zero.music.ui.pro.ProUpgradeView
import com.github.selbetor.zero.music.widget.background.FlowingView
import com.github.selbetor.zero.music.widget.lyric.LyricTextView
import kotlin.math.sin

class ViewAnimatorUpdateListener(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    // Kind 5 and its constructor (behind //~) are the bottom sheet's internals, which u52c_2 no longer holds.
//~     constructor(target: android.support.v4.media.u52c_2, mode: android.view.View) : this(5, target)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as ProUpgradeView).apply {
                invalidate()
            }

            1 -> (target as LyricTextView).apply {
                val v = animation.animatedValue as Float
                // The value acts as a blend fraction: 0 gives defaultColor, 1 gives highlightColor
                // and 0.5 an even ARGB mix. Only unhighlightPaint is changed.
                val t = ColorUtils.blendARGB(defaultColor, highlightColor, v)
                unhighlightPaint.color = t
                postInvalidateOnAnimation()
            }

            2 -> (target as LyricViewHolder).apply {
                val v = animation.animatedValue as Float
                frameLayout.apply {
                    // Both axes get the same factor, so a value of 1.0 shows frameLayout at its
                    // normal size.
                    scaleX = v
                    scaleY = v
                }
            }

            3 -> (target as TextView).apply {
                setTextColor(animation.animatedValue as Int)
            }

            4 -> (target as LyricViewHolder2).apply {
                translationText.setTextColor(animation.animatedValue as Int)
            }

//~             5 -> (target as android.support.v4.media.u52c_2).apply {
//~                 ((ؠ as PlaylistSnapshot).view.parent as View).invalidate()
//~             }

            else -> (target as FlowingView).apply {
                val d = animation.animatedValue as Float
                val f = d.toDouble()
                // Horizontal drift peaks at 2.5% of width. Vertical drift runs at twice the
                // frequency and peaks at 1.5% of height (0.025 × 0.6).
                translationX = sin(f).toFloat() * width * 0.0250f
                translationY = sin((d * 2.0f).toDouble()).toFloat() * height * 0.0250f * 0.6f
                // The scale stays between 1.08 and 1.16. For example, at d = π/2 sin is 1, which
                // gives a scale of 1.16 and a translationX of 2.5% of width.
                val f2 = sin(f).toFloat() * 0.04f + 1.12f
                scaleX = f2
                scaleY = f2
            }
        }
    }
}
