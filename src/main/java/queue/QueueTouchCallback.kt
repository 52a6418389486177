package queue

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.playback.PlayQueueRepository
import app.queue.QueueRefreshAction
import com.github.selbetor.zero.music.ui.queue.QueueActivity
import kotlinx.coroutines.launch

/**
 * The queue's touch rules: a song row (every row after the header) is dragged up or down to move
 * the song, and swiped toward the start to take it out of the queue. The header takes neither.
 */
class QueueTouchCallback(private val activity: QueueActivity) : ItemTouchHelper.Callback() {
    private var dragFrom = RecyclerView.NO_POSITION
    private var dragTo = RecyclerView.NO_POSITION

    private val repository: PlayQueueRepository
        get() = (activity.playlistHolder as Lazy<*>).value as PlayQueueRepository

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.bindingAdapterPosition < 1) makeMovementFlags(0, 0)
        else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from < 1 || to < 1 || from == to) return false
        if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from
        dragTo = to
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    /** A finished drag moves the song to the queue index of the row where it was dropped. */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val from = dragFrom - 1
        val to = dragTo - 1
        dragFrom = RecyclerView.NO_POSITION
        dragTo = RecyclerView.NO_POSITION
        val queue = repository
        val music = queue.queueItems.value.getOrNull(from) ?: return
        if (to < 0 || to == from) return
        activity.lifecycleScope.launch { queue.moveItemTo(music, queue.playMode.value.kind, to) }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val music = repository.queueItems.value.getOrNull(viewHolder.bindingAdapterPosition - 1) ?: return
        activity.lifecycleScope.launch { QueueRefreshAction(activity, music).refresh() }
    }
}
