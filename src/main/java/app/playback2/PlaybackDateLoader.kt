/*
 * Inside a coroutine, finds the stored track behind a playback date entry, then plays it (kind 0)
 * or opens its store detail screen (any other kind).
 */
package app.playback2

import app.db.playback.MusicItem
import app.playlist.MusicViewModel
import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity
import ui.dialogs.StoreDetailLauncher

class PlaybackDateLoader(val activity: PlaybackDateDetailActivity, val dateItem: MusicItem, val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // Reading the lazy value builds the view model on first access; the lookup then passes the
        // item's musicId as the path.
        val repository = ((activity.viewModel as Lazy<*>).value as PlaybackDateDetailViewModel).repository
        val musicInfo = repository.findByPath(dateItem.musicId)
        // When no track matches, neither kind does anything.
        if (musicInfo != null) {
            when (kind) {
                0 -> ((activity.lazyDependency as Lazy<*>).value as MusicViewModel).playMusic(musicInfo as app.model.MusicInfo)
                else -> StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, musicInfo, null, 14)
            }
        }
    }
}
