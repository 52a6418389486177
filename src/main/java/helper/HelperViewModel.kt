package helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.u528_2
import androidx.lifecycle.viewModelScope
import app.helper.HelperCounter
import app.setting.AppSetting
import com.github.selbetor.zero.music.ui.common.handler.TipRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.Data
import valbevel.databinding.recycler.Layout

/**
 * The help page: the daily-tip switch, then the help articles the server serves (refreshed when the
 * page opens; the stored copy otherwise).
 */
class HelperViewModel(
    @JvmField val helper: HelperCounter,
    @JvmField val tips: TipRepository,
    @JvmField val setting: AppSetting,
) : ViewModel() {
    /** The page's rows. */
    @JvmField
    val helpers: LiveData<List<Any>> = helper.mapped1Flow.map { articles ->
        buildList {
            Layout(R.layout.item_tip_header)
            for ((title, text) in articles) {
                Data(HelperItem(title, text.lineSequence().firstOrNull { it.isNotBlank() }.orEmpty(), text, ""), R.layout.item_helper)
            }
        }
    }.asLiveData()

    init {
        // The help counter goes up once each time the page opens (u528_2 kind 11).
        viewModelScope.launch(block = u528_2(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }
}
