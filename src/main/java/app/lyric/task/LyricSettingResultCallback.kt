package app.lyric.task

import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity
import valbevel.extension.toast
import ml.sky233.zero.music.R
import u52c.u528_2

class LyricSettingResultCallback(
    private val activity: LyricSettingActivity,
    private val index: Int
) : u528_2<Any?> {
    /**
     * A non-null result that is not a String throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        // A null result means nothing was picked
        val uri = result as String?

        when (index) {
            0 -> uri?.let {
                activity.viewModel.uiState.fontTypeface.value = it
                R.string.add_finished.toast()
            }

            1 -> uri?.let {
                activity.viewModel.uiState.lyricTypeface.value = it
                R.string.add_finished.toast()
            }

            else -> uri?.let {
                activity.viewModel.uiState.translationTypeface.value = it
                R.string.add_finished.toast()
            }
        }
    }
}
