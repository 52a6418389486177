package app.player3

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, passing each value to the collector.
 */
private suspend fun LyricCollectorJob(flow: Flow<Any>, fragment: LyricFragment, index: Int)
= flow.collect(LyricFlowCollector(fragment, index))
