package detail

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity
import kotlinx.coroutines.CoroutineScope
import playlist.checkPlaylistSort
import kotlin.coroutines.Continuation

/**
 * The custom-order button of a playlist's head (ItemPlaylistDetailHeaderBinding), run in the
 * screen's lifecycle scope: the custom order screen opens when the stored playlist is in custom
 * order, else a toast says to switch to it.
 */
class ExportPlaylistBlock(
    private val activity: PlaylistDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.checkPlaylistSort()
}
