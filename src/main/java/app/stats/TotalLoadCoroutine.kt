package app.stats

import app.db.playback.PlaybackMusicStats
import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity

class TotalLoadCoroutine(
    private val mode: Int,
    private val fragment: TotalFragment,
    private val request: PlaybackMusicStats
) {

    /**
     * Nothing happens when findByPath returns null. Mode 0 plays the track, and any other mode
     * opens its store detail page.
     */
    suspend fun load() {
        fragment.playCountViewModel
            .repository
            .findByPath(request.musicId)
            ?.let { info ->
                when (mode) {
                    0 -> fragment.musicViewModel.playMusic(info)

                    else -> StoreDetailActivity.openStoreDetail(fragment.requireContext(), info)
                }
            }
    }

}
