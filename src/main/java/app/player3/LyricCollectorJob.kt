/*
 * A coroutine block that collects the flow into a LyricFlowCollector made from fragment and index.
 */
package app.player3

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LyricCollectorJob(private val flow: Flow<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val fragment: LyricFragment, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a new collector and suspends until the flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope)
    = flow.collect(LyricFlowCollector(fragment, index))
}
