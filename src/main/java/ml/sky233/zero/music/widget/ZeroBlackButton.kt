/*
 * A ZeroButton whose background is set to the black button drawable when it is built.
 */
package ml.sky233.zero.music.widget

import android.content.Context
import android.util.AttributeSet
import ml.sky233.zero.music.R

class ZeroBlackButton(context: Context, attr: AttributeSet) :
    ZeroButton(context, attr) {

        init {
            setBackgroundDrawable(context.getDrawable(R.drawable.bg_button_black))
        }
}
