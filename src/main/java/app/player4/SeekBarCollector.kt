/*
 * Forwards every Boolean from the flow to one BooleanEmitSuspendLambda that holds the seek bar and
 * kind.
 */
package app.player4

import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar
import kotlinx.coroutines.flow.Flow

class SeekBarCollector(
    private val flow: Flow<Boolean>,
    private val seekBar: ZeroPlaySeekBar,
    private val kind: Int
) {
    suspend fun collectFlow() {
        flow
            .collect(BooleanEmitSuspendLambda(seekBar, kind))
    }
}
