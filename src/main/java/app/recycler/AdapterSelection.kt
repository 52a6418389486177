/*
 * Tracks the highlighted row of a RecyclerView and, when a new item is selected, notifies the
 * adapter for both the old and new rows with a Unit payload so only those rows rebind. A mutex
 * serializes updates so concurrent callers see a consistent selectedPosition, and both methods
 * follow the same steps over different list element types.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.model.MusicInfo
import valbevel.databinding.recycler.Item
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdapterSelection(private val adapterProvider: () -> Any?, private val defaultPositionProvider: () -> Any?) {
    private val mutex = Mutex()
    private var selectedPosition = RecyclerView.NO_POSITION

    suspend fun updateSelection(item: MusicInfo?, list: List<MusicInfo>) {
        if (item == null) return
        val adapter = adapterProvider() as RecyclerView.Adapter<*>? ?: return
        mutex.withLock {
            val currentIndex = list.indexOfFirst { it == item }
            if (selectedPosition == RecyclerView.NO_POSITION) {
                // On first use, the starting row comes from defaultPositionProvider, which must
                // return an Int or the cast throws.
                selectedPosition = defaultPositionProvider() as Int
            }
            adapter.notifyItemChanged(selectedPosition, Unit)
            adapter.notifyItemChanged(currentIndex, Unit)
            // The new index becomes the row to clear on the next update.
            selectedPosition = currentIndex
        }
    }

    suspend fun updateItemSelection(item: MusicInfo?, list: List<Item>) {
        if (item == null) return
        val adapter = adapterProvider() as RecyclerView.Adapter<*>? ?: return
        mutex.withLock {
            val currentIndex = list.indexOfFirst { it == item }
            if (selectedPosition == RecyclerView.NO_POSITION) {
                selectedPosition = defaultPositionProvider() as Int
            }
            adapter.notifyItemChanged(selectedPosition, Unit)
            adapter.notifyItemChanged(currentIndex, Unit)
            selectedPosition = currentIndex
        }
    }
}
