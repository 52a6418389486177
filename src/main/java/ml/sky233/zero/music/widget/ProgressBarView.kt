/*
 * A custom view that draws a rounded horizontal progress bar, whose fraction in 0..1 is set by
 * tapping, dragging or setProgress. Both paths clamp the value, store it and invalidate, so onDraw
 * repaints a full-width background pill with a progress-width foreground pill on top.
 */
package ml.sky233.zero.music.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ml.sky233.zero.music.R
import ml.sky233.zero.music.util.TextUtils
import w.i_2

class ProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var progressBarColor: Int = i_2.b(context, R.color.white)
    private var backgroundBarColor: Int = i_2.b(context, R.color.lrc_disable)

    private var progress = 0f // 默认进度为0
    private var isDragging = false // 是否正在拖动进度条的标志

    private val rect = RectF()

    init {
        // 设置绘制的画笔属性
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true // 开启抗锯齿
    }

    // 根据触摸位置更新进度
    private fun updateProgress(x: Float) {
        // Clamps x to 0..width and divides by width. For example, width 200 with x 250 gives 1.0,
        // and x -10 gives 0. With width 0 the result is NaN.
        progress = (x.coerceAtLeast(0f).coerceAtMost(width.toFloat())) / width
        invalidate() // 重新绘制视图
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 绘制进度条的背景部分
        paint.color = backgroundBarColor
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A corner radius of half the height makes both ends semicircles.
        canvas?.drawRoundRect(rect, height / 2f, height / 2f, paint)

        // 根据进度绘制进度条的进度部分
        paint.color = progressBarColor
        val progressWidth = progress * width
        // Reuses rect and is drawn after the background, so it paints on top. At progress 0.25 and
        // width 200 it spans 50 px.
        rect.set(0f, 0f, progressWidth, height.toFloat())
        canvas?.drawRoundRect(rect, height / 2f, height / 2f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        TextUtils.log(event.action.toString())
        val x = event.x
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true here is what lets the view receive the MOVE and UP events that
                // follow.
                isDragging = true
                updateProgress(x)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    updateProgress(x)
                    true
                } else {
                    super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    // 设置外部进度，并重新绘制视图
    fun setProgress(progress: Float) {
        // Values from outside are clamped too, so 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = progress.coerceAtLeast(0f).coerceAtMost(1f)
        invalidate() // 重新绘制视图
    }
}
