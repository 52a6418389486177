/*
 * Removes one track from the play queue, waits briefly, then redraws the queue list row at the
 * current index.
 */
package app.queue

import com.github.selbetor.zero.music.databinding.ActivityQueueBinding
import com.github.selbetor.zero.music.ui.queue.QueueActivity
import kotlinx.coroutines.delay
import app.model.MusicInfo
import app.playback.PlayQueueRepository

class QueueRefreshAction(
    private val activity: QueueActivity,
    private val lazyViewModel: MusicInfo
) {
    suspend fun refresh() {
        ((activity.playlistHolder as Lazy<*>).value as PlayQueueRepository).deleteMusicInfo(lazyViewModel)
        // Fixed 500 ms pause before the redraw; a null current index falls back to row 0.
        delay(500)
        (activity.binding as ActivityQueueBinding).recyclerView.adapter?.notifyItemChanged(activity.viewModel.currentIndex.value ?: 0, Unit)
    }
}
