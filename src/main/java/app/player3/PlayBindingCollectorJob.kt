/*
 * A coroutine block that collects the flow into a PlayStateCollector made from the play binding
 * and index.
 */
package app.player3

import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PlayBindingCollectorJob(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: FragmentActivityMainPlayBinding,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a new collector and suspends until the flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(PlayStateCollector(binding, index))
}
