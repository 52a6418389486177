/*
 * Passes each value downstream as a Long, refreshing the playback stats repository first; both
 * kinds take the same steps.
 */
package app.playback2

import app.album.PlaybackStatsRepository

import kotlinx.coroutines.flow.FlowCollector

class DelayEmitter(val downstream: FlowCollector<Any?>, val source: PlaybackStatsRepository, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a Number throws here, before the refresh runs.
                val position = (value as Number).toLong()
                (source as PlaybackStatsRepository).refresh()
                downstream.emit(position)
            }
            else -> {
                val combined = (value as Number).toLong()
                (source as PlaybackStatsRepository).refresh()
                downstream.emit(combined)
            }
        }
    }
}
