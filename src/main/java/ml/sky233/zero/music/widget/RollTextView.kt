package ml.sky233.zero.music.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ml.sky233.zero.music.R

class RollTextView(context: Context, attr: AttributeSet) :
    AppCompatTextView(context, attr, R.style.Theme_ZeroMusic_RollTextView) {

    /**
     * Always reporting focus lets marquee scrolling run without real focus.
     */
    override fun isFocused() = true
}
