package app.dispatch

import app.playback4.SortOrder
import com.bumptech.glide.u52c_2
import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import playlist.Playlist

/**
 * Writes the new playlist of the new-playlist screen: a folder playlist is filled from the folder's
 * songs, a playlist of one's own starts empty, refused when another playlist has its name. [onDone]
 * gets the Result (the playlist, or the failure); [PlaylistViewModel.adding] is true meanwhile.
 */
class CreatePlaylistCoroutine(
    private val viewModel: PlaylistViewModel,
    private val onDone: (Any?) -> Any?,
    private val isFolder: Boolean,
    private val name: String,
    private val path: String,
    private val altName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.adding.value = true
        val created = runCatching {
            if (isFolder) {
                viewModel.folders.loadFolder(name, path)
            } else {
                if (name in viewModel.repository.getAllPlaylistNames()) error("标题已存在")
                val initial = u52c_2.ޅ(altName.ifBlank { name })
                viewModel.repository.insertPlaylistIfNeeded(Playlist(name, initial, 0, SortOrder.TITLE.name))
            }
        }
        viewModel.adding.value = false
        onDone(created)
    }
}
