package app.player3

import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, passing each value to the collector.
 */
private suspend fun PlayBindingCollectorJob(
    flow: Flow<Any>,
    binding: FragmentActivityMainPlayBinding,
    index: Int
) = flow.collect(PlayStateCollector(binding, index))
