package kotlinx.coroutines.flow

import app.model.MusicInfo
import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Item
import valbevel.databinding.recycler.Layout

/**
 * The collectors of the song lists' `map` steps, merged by R8; [kind] picks the body, [owner] is
 * the view model the step belongs to. 16: the store's songs as its header row and one row a song.
 * 17: the songs offered for a batch action, one checkable row each.
 */
class MapCollectorLambda(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            16 -> emit16(value)
            17 -> emit17(value)
            else -> throw IllegalStateException("MapCollectorLambda kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emit16(value: Any?) {
        downstream.emit(buildList<Item> {
            Layout(R.layout.item_music_header)
            DataList(value as List<MusicInfo>, R.layout.item_music, R.layout.item_empty_state)
        })
    }

    /** A row's content includes whether it is checked, so a toggled row is drawn again. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun emit17(value: Any?) {
        val batch = owner as BatchViewModel
        downstream.emit(buildList<Item> {
            DataList(value as List<MusicInfo>, R.layout.item_music_batch, R.layout.item_empty_state,
                diffId = { it.filePathMd5 }, diffContent = { batch.selection[it] })
        })
    }
}
