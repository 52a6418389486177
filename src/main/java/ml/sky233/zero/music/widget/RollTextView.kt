/*
 * A text view that always reports itself focused, so TextView marquee scrolling can run without
 * real focus.
 */
package ml.sky233.zero.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import ml.sky233.zero.music.R

class RollTextView(context: Context, attr: AttributeSet) :
    AppCompatTextView(ContextThemeWrapper(context, R.style.Theme_ZeroMusic_RollTextView), attr) {

    override fun isFocused() = true
}
