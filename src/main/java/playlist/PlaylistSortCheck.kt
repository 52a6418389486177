package playlist

import android.content.Intent
import app.model.MusicInfo
import app.playback4.SortOrder
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity
import valbevel.extension.toast
import ml.sky233.zero.music.R

// Opens the custom ordering screen only when the stored playlist uses custom sorting
suspend fun PlaylistDetailActivity.checkPlaylistSort() {
    // Re-read from the repository, since the stored sort order may differ from the copy passed in.
    val playlist = viewModel.repository.getPlaylist(viewModel.playlist.id)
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

suspend fun PlaylistDetailActivity.updateItemSelection(info: MusicInfo, index: List<MusicInfo>) {
    adapterDelegate.value.updateItemSelection(info, index)
}
