/*
 * Looks up the music record behind a playback-stats entry and then plays it or opens its store
 * detail screen, chosen by mode. Being a suspend function of CoroutineScope, an instance can be
 * passed straight to a coroutine builder. The scope argument is unused.
 */
package app.stats

import app.db.playback.PlaybackMusicStats
import app.playback2.PlayCountViewModel
import app.playlist.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import ui.dialogs.StoreDetailLauncher
import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity

class TotalLoadCoroutine(
    private val mode: Int,
    private val fragment: TotalFragment,
    private val request: PlaybackMusicStats
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val repository = (fragment.viewModel as PlayCountViewModel).repository
        // findByPath receives musicId; when it returns null, neither action runs.
        repository.findByPath(request.musicId)
            ?.let { info ->
                when (mode) {
                    // Only mode 0 plays, using the MusicViewModel inside the fragment's Lazy
                    // delegate; any other mode value starts the detail screen.
                    0 -> ((fragment.secondaryDelegate as Lazy<*>).value as MusicViewModel).playMusic(info as app.model.MusicInfo)

                    else -> StoreDetailLauncher.start(StoreDetailActivity.Companion, fragment.requireContext(), info, null, 14)
                }
            }
    }

}
