package playlist

import android.content.Intent
import app.model.MusicInfo
import app.playback4.PlaybackState
import app.recycler.AdapterSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import valbevel.databinding.recycler.Item
import app.playback4.SortOrder
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity
import valbevel.extension.toast
import ml.sky233.zero.music.R

// Opens the custom ordering screen only when the stored playlist uses custom sorting
suspend fun PlaylistDetailActivity.checkPlaylistSort() {
    // Re-read from the repository, since the stored sort order may differ from the copy passed in.
    val playlist = viewModel.playlistSource.observePlaylist(viewModel.playlist).first()
    if (playlist == null) {
        finish()
        return
    }
    // valueOf throws if the stored name matches no SortOrder constant.
    if (SortOrder.valueOf(playlist.sortOrder) != SortOrder.CUSTOM) {
        R.string.playlist_custom_sort_required.toast()
        return
    }
    val intent = Intent(this, PlaylistDetailCustomActivity::class.java).apply {
        putExtra("Playlist", playlist)
    }
    startActivity(intent)
}

suspend fun PlaylistDetailActivity.updateItemSelection(info: MusicInfo?, index: List<Item>) {
    (adapterDelegate.value as AdapterSelection).updateItemSelection(info, index)
}

/** Keeps the playing song's row marked: on each new playing song or new rows, both rows are redrawn. */
@Suppress("UNCHECKED_CAST")
suspend fun PlaylistDetailActivity.followPlayingSong() {
    combine(viewModel.dataStore.playbackState as StateFlow<PlaybackState>, viewModel.flow.value as Flow<List<Item>>) { state, rows ->
        state.currentMusic to rows
    }.collect { (music, rows) -> updateItemSelection(music, rows) }
}

/** Closes the page once its playlist is gone (deleted from its menu). */
suspend fun PlaylistDetailActivity.closeWhenDeleted() {
    viewModel.playlistSource.observePlaylist(viewModel.playlist).first { it == null }
    finish()
}
