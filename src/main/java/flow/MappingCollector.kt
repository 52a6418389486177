/*
 * Wraps a downstream FlowCollector and converts each upstream value before passing it on, with the
 * conversion chosen by an integer mode fixed at construction.
 */
package flow

import app.album.SelectorFunction
import app.db.artist.ArtistWithMusics
import app.model.MusicInfo
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 turns numbers into strings; any other mode emits an artist's musics sorted.
class MappingCollector<T, R>(private val collector: FlowCollector<R>, private val mode: Int) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (mode) {
            // A non-Number value throws ClassCastException, and fractions are truncated, so 3.9
            // emits "3".
            0 -> collector.emit((value as Number).toInt().toString() as R)
            else -> {
                // A null artist or music list ends emit with nothing emitted; otherwise musics are
                // ordered by TITLE_INITIAL, with ties broken by TITLE.
                val sortedMusics =
                    ((value as ArtistWithMusics?)?.musics as List<MusicInfo>?)?.sortedWith(
                        compareBy(SelectorFunction.TITLE_INITIAL as (MusicInfo) -> Comparable<*>?, SelectorFunction.TITLE as (MusicInfo) -> Comparable<*>?)
                    )
                        ?: return
                collector.emit(sortedMusics as R)
            }
        }
    }
}
