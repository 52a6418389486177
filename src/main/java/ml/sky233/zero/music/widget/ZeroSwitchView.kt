/*
 * Builds a labeled switch row by inflating the layout, finding the switch and label, and wrapping
 * them in a binding. The label text comes from a styled attribute. Callers then bind the inner
 * switch to a preference key with loadState or setName; these two differ only in the default used
 * for a missing entry.
 */
package ml.sky233.zero.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import binding.SwitchViewBinding
import com.bumptech.glide.u52c_2
import ml.sky233.zero.music.R
import storage.PrefsStore

class ZeroSwitchView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var binding: SwitchViewBinding
    var text = ""

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.zero_switch_view, this, false)
        addView(view)

        // Both child views are required; a missing ID stops construction, naming the resource.
        val zeroSwitch = u52c_2.`ՠ`(R.id.switch_widget_custom, view) as ZeroSwitch?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.switch_widget_custom))
            )
        val textView = u52c_2.`ՠ`(R.id.textView, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView))
            )
        binding = SwitchViewBinding(zeroSwitch, textView)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ZeroSwitchView)
        // Index 0 is the first attribute in the ZeroSwitchView styleable; absent text gives an
        // empty label.
        text = attributes.getString(0) ?: ""
        attributes.recycle()

        binding.textView.text = text
    }

    // Binds the switch to the given preference key; an unset key reads as checked.
    fun loadState(name: String) {
        binding.zeroSwitch.apply {
            prefKey = name
            isChecked = PrefsStore.prefs!!.getBoolean(name, true)
        }
    }

    fun setEnable(isEnable: Boolean) {
        binding.zeroSwitch.isEnabled = isEnable
    }

    fun setName(name: String) {
        binding.zeroSwitch.setName(name)
    }

    fun setOnCheckedChange(block: (isChecked: Boolean) -> Unit) {
        // This replaces the switch's own listener, so toggles stop being saved to preferences.
        binding.zeroSwitch.setOnCheckedChangeListener { _, isChecked ->
            block(isChecked)
        }
    }
}
