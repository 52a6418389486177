/*
 * A custom title bar that inflates its own layout into itself and reads two styled attributes for
 * back-button visibility and title text. Clicks on the row are sent to a registered listener, or
 * else to the host activity's back dispatcher. The companion fills the page indicator with one dot
 * per ViewPager page and registers a listener for page changes.
 */
package com.github.selbetor.zero.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.viewpager.widget.ViewPager
import com.github.selbetor.zero.widget.databinding.ZeroTitleBarBinding
import indicatordots.DotClickListener
import ml.sky233.zero.music.R
import indicator.AnimatedHost
import titlebar.TitleBarPageChangeListener
import titlebar.TitleBarStyleable

class ZeroTitleBar(
    context: Context,
    attr: AttributeSet,
) : LinearLayout(context, attr),
    View.OnClickListener {
    /**
     * Inflation happens on first access and attaches the children to this bar. The init block
     * first touches it through the canBack setter, so the views exist before the constructor
     * returns.
     */
    private val binding by lazy { ZeroTitleBarBinding.inflate(LayoutInflater.from(context), this, true) }

    var titleClickListener: OnClickListener? = null

    /**
     * When the layout has no back button, the getter yields false and the setter does nothing,
     * which also disables the click handling in onClick.
     */
    var canBack: Boolean
        get() = binding.backButton?.visibility == VISIBLE
        set(can) {
            binding.backButton?.visibility = if (can) VISIBLE else GONE
        }

    val indicator: AnimatedHost
        get() = binding.pageIndicator

    var title: CharSequence
        get() = binding.titleText.text
        set(text) {
            // The text is stored as a String, so any styling spans in a Spanned value are dropped.
            binding.titleText.text = text.toString()
        }

    init {
        // Indexes 0 and 1 are positions in the styleable array. An absent attribute leaves the
        // back button shown, and an absent title becomes the literal text "null". The array is
        // recycled only after both reads.
        context.obtainStyledAttributes(attr, TitleBarStyleable.zeroTitleBarAttrs, 0, 0).apply {
            canBack = getBoolean(0, true)
            title = getString(1) ?: "null"
            recycle()
        }
        binding.lineLayout?.setOnClickListener(this)
    }

    fun setTitleOnClick(listener: OnClickListener) {
        titleClickListener = listener
    }

    /**
     * Clicks are ignored while the back button is hidden. A registered listener receives the title
     * bar itself, not the clicked row. If the context is not a ComponentActivity, the failed cast
     * is caught and nothing happens.
     */
    override fun onClick(view: View) {
        if (canBack) {
            if (titleClickListener != null) {
                titleClickListener!!.onClick(this)
            } else {
                try {
                    (context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                } catch (_: Exception) {
                }
            }
        }
    }

    fun setBackgroundVisibility(visibility: Boolean) {
        if (visibility) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_title_bar)
        } else {
            binding.contentLayout.background = null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun attachViewPager(
            titleBar: ZeroTitleBar,
            viewPager: ViewPager,
            count: Int,
        ) {
            // The indicator width is the step width times the page count, so 3 pages with a step
            // of 20 give 60. With zero pages the width and layout are left unchanged.
            titleBar.indicator.visibility = View.VISIBLE
            val indicator = titleBar.indicator
            val dots = indicator.dots
            val dotContainer = indicator.dotContainer
            indicator.dotCount = count
            if (count >= 1) {
                indicator.indicatorWidth = indicator.dotStepWidth * count
                indicator.requestLayout()
            }
            // 为每一页创建一个圆点
            for (index in 0 until count) {
                val dotColor = indicator.dotColor
                val dotLayout = LayoutInflater.from(indicator.context)
                    .inflate(R.layout.hey_page_indicator_dot_layout, indicator, false)
                val dot = dotLayout.findViewById<View>(R.id.color_page_indicator_dot)!!
                dot.background = indicator.context.resources.getDrawable(R.drawable.hey_page_indicator_dot)
                // Each dot is sized as a square of dotSize, with dotMargin on its left and right
                // only.
                val layoutParams = dot.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = indicator.dotSize
                layoutParams.height = indicator.dotSize
                dot.layoutParams = layoutParams
                val dotMargin = indicator.dotMargin
                layoutParams.setMargins(dotMargin, 0, dotMargin, 0)
                // The background is cast to GradientDrawable so that the dot's fill colour and
                // corner radius can be set.
                val background = dot.background as GradientDrawable
                background.setColor(dotColor)
                background.cornerRadius = indicator.dotCornerRadius.toFloat()
                if (indicator.isDotClickable) {
                    // Each listener holds the index of its own page.
                    dotLayout.setOnClickListener(DotClickListener(indicator, index))
                }
                // The dots list holds the inner dot views, while the container receives their
                // wrapper layouts.
                dots.add(dotLayout.findViewById(R.id.color_page_indicator_dot))
                dotContainer.addView(dotLayout)
            }
            viewPager.addOnPageChangeListener(
                TitleBarPageChangeListener(titleBar),
            )
        }
    }
}
