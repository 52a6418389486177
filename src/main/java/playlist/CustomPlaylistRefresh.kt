package playlist

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity
import kotlinx.coroutines.CoroutineScope

suspend fun PlaylistDetailCustomActivity.refresh() {
    viewModel.loadSongs()
    // The whole list is redrawn because songs is refilled in place.
    binding.recyclerView.adapter?.notifyDataSetChanged()
}

/** The custom-order page's first load (launched from its init): reads the songs, redraws the list. */
class CustomPlaylistRefresh(
    private val activity: PlaylistDetailCustomActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.refresh()
}
