package dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.recycler.grid.GridSpacingDecoration
import com.github.selbetor.zero.music.databinding.DialogLetterGridBinding
import kotlinx.coroutines.flow.Flow
import letter.LetterItem
import ml.sky233.zero.music.R
import valbevel.ValbeVel
import valbevel.dialog.BaseDialog

/**
 * The letter grid (layout dialog_letter_grid): one cell per initial of the list, four to a row.
 * Picking a cell whose index is not -1 closes the dialog and hands that index to [onSelect].
 */
class LetterGridDialog(
    letterFlow: Flow<List<LetterItem>>,
    @JvmField val onSelect: (Int) -> Any?,
) : BaseDialog<DialogLetterGridBinding>({ inflater: Any? ->
    DataBindingUtil.inflate<DialogLetterGridBinding>(inflater as LayoutInflater, R.layout.dialog_letter_grid, null, false)
}) {
    @JvmField
    val letters: LiveData<List<LetterItem>> = letterFlow.asLiveData()

    @JvmField
    val layoutManager: Lazy<GridLayoutManager> = lazy { GridLayoutManager(requireContext(), SPAN_COUNT) }

    /** 5 dp between the cells, both ways. */
    @JvmField
    val spacing: Lazy<GridSpacingDecoration> = lazy {
        val px = (ValbeVel.INSTANCE.context.resources.displayMetrics.density * 5 + 0.5f).toInt()
        GridSpacingDecoration(px, px)
    }

    companion object {
        const val SPAN_COUNT = 4
    }
}
