package app.playback2

import app.db.playback.MusicItem
import app.playlist.MusicViewModel
import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity

class PlaybackDateLoader(val activity: PlaybackDateDetailActivity, val dateItem: MusicItem, val kind: Int) {
    suspend fun load() {
        // Throws if viewModel holds anything other than a PlaybackDateDetailViewModel.
        val repository = (activity.viewModel.value as PlaybackDateDetailViewModel).repository
        val musicInfo = repository.findByPath(dateItem.path)
        // A path with no match does nothing.
        if (musicInfo != null) {
            // Kind 0 plays the track; any other kind opens its store detail.
            when (kind) {
                0 -> (activity.fallbackViewModel.value as MusicViewModel).playMusic(musicInfo)
                else -> StoreDetailActivity.openStoreDetail(activity, musicInfo)
            }
        }
    }
}
