package main

import com.github.selbetor.zero.music.ui.main.MainActivity
import kotlinx.coroutines.flow.Flow

class MainFlowTask(private val flow: Flow<Any?>, private val activity: MainActivity) {

    /**
     * Suspends until the flow completes, passing values to MainEmitter with index.
     */
    suspend fun collect(index: Int) {
        flow.collect(MainEmitter(activity, index))
    }
}
