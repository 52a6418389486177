/*
 * Keeps a switch's checked state in shared preferences under prefKey, writing each toggle back.
 */
package ml.sky233.zero.music.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.heytap.wearable.support.widget.HeySwitch
import storage.PrefsStore
import util.PrefsValues

class ZeroSwitch(context: Context, attrs: AttributeSet) : HeySwitch(context, attrs),
    CompoundButton.OnCheckedChangeListener {

    var prefKey: String = ""

    init {
        setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Until a key is set, toggles are not saved.
        if (prefKey.isEmpty()) return

        PrefsStore.prefs!!.edit().putBoolean(prefKey, isChecked).apply()
    }

    fun setName(name: String) {
        prefKey = name
        // The key is set first, so the change this triggers stores the value just read; a missing
        // entry loads unchecked.
        isChecked = PrefsValues.getBoolean(PrefsStore.prefs, name, false)
    }
}
