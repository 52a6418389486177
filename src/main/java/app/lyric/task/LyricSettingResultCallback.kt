/*
 * Takes an activity result as a nullable string and, when it is not null, stores it in one font
 * setting of the activity's LyricSettingViewModel and shows a toast. The constructor index picks
 * the setting.
 */
package app.lyric.task

import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity
import valbevel.extension.toast
import ml.sky233.zero.music.R
import androidx.activity.result.ActivityResultCallback as u528_2
import app.setting2.LyricSettingViewModel

class LyricSettingResultCallback(
    private val activity: LyricSettingActivity,
    private val index: Int
) : u528_2<Any?> {
    override fun onActivityResult(result: Any?) {
        // A null result means nothing was picked
        val uri = result as String?

        when (index) {
            // Index 0 targets the variable font and 1 the lyric text font; every other value,
            // negative ones included, falls to the translation font.
            0 -> uri?.let {
                (activity.viewModel as LyricSettingViewModel).interfaceSetting.variableFont.value = it
                R.string.add_finished.toast()
            }

            1 -> uri?.let {
                (activity.viewModel as LyricSettingViewModel).interfaceSetting.lyricTextFont.value = it
                R.string.add_finished.toast()
            }

            else -> uri?.let {
                (activity.viewModel as LyricSettingViewModel).interfaceSetting.lyricTranslateFont.value = it
                R.string.add_finished.toast()
            }
        }
    }
}
