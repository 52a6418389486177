package app.repository

import app.album.MusicInfoRepository
import app.model.MusicInfo
import app.scan.ProgressCompleted
import app.scan.ProgressIdle
import app.scan.ProgressSource
import app.scan.ProgressState
import app.scan.ProgressTracker
import app.store.PlaylistDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The thumbnail store's fill (the scan screen's "keep cover thumbnails" row, through the
 * CustomLoadingDialog): [process] takes each song's embedded picture out into the cover store, and
 * [stateFlow] tells the dialog idle, songs done of songs found, then completed.
 */
class DaoProgressTracker(private val store: PlaylistDao, private val songs: MusicInfoRepository) : ProgressTracker {
    private val state = MutableStateFlow<ProgressSource>(ProgressIdle.INSTANCE)

    override fun stateFlow(): StateFlow<*> = state

    override suspend fun process(): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = songs.observeAll() as List<MusicInfo>
        state.value = ProgressState(list.size, 0)
        withContext(Dispatchers.IO) {
            list.forEachIndexed { index, song ->
                store.toUri(song.filePath)
                state.value = ProgressState(list.size, index + 1)
            }
        }
        state.value = ProgressCompleted.INSTANCE
        return Unit
    }
}
