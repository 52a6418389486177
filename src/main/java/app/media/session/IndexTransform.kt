/*
 * Small stateless steps for a flow pipeline over playback state and queue indices.
 */
package app.media.session

import app.fallback.FallbackValue
import app.playback4.PlaybackState
import app.queue.QueueHeaderState
import kotlinx.coroutines.flow.FlowCollector

 class IndexTransform {
    fun pair(progress: PlaybackState, index: Int) =
        progress to index

    /**
     * Any error yields the same FallbackValue.
     */
    suspend fun emit(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(FallbackValue)
    }

    /**
     * The result depends only on index, so 4 gives 5.
     */
    fun next(header: QueueHeaderState, index: Int, items: List<*>): Int {
        val rawIndex = header.header
        return index + 1
    }

}
