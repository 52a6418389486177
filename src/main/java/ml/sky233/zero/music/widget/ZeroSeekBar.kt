/*
 * A seek bar with no thumb and a custom track drawable. It registers itself as its own change
 * listener and forwards each progress value to the optional listener lambda.
 */
package ml.sky233.zero.music.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import ml.sky233.zero.music.R

class ZeroSeekBar(context: Context, attr: AttributeSet) : AppCompatSeekBar(context, attr), SeekBar.OnSeekBarChangeListener {

    init {
        splitTrack = false
        thumb = null
        isDuplicateParentStateEnabled = true
        progressDrawable = context.getDrawable(R.drawable.seek_seekbar)
        progress = progress
        setOnSeekBarChangeListener(this)
    }

    /**
     * Called for user drags and for progress set in code alike, because fromUser is ignored.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        listener?.invoke(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
