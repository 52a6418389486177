package playlist

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity

suspend fun PlaylistDetailCustomActivity.refresh() {
    viewModel.loadSongs()
    // The whole list is redrawn because songs is refilled in place.
    binding.recyclerView.adapter?.notifyDataSetChanged()
}
