package equalizer

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel
import eq.EqualizerWrapper
import kotlin.coroutines.Continuation
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.Item

/**
 * The equalizer screen's rows for an (enabled, preset mode) pair: the header, then, while the
 * equalizer is on and not following a preset, one level row a band; a player without an equalizer
 * gets the "unavailable" row instead of bands.
 */
class EqualizerStateCollector(private val viewModel: EqualizerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(enabled: Any?, presetMode: Any?, continuation: Any?): Any {
        val rows = ArrayList<Item>()
        rows += Item.Layout(R.layout.item_equalizer_header)
        val bands = viewModel.getEqualizer().availableBands
        if (bands.isEmpty()) {
            rows += Item.Layout(R.layout.item_equalizer_empty)
        } else if (enabled == true && presetMode != true) {
            bands.forEach { rows += Item.Data(EqualizerWrapper(it, viewModel.getBandLevel(it)), R.layout.item_equalizer, true, it.index, null) }
        }
        return rows
    }
}
