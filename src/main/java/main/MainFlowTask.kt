/*
 * Runs one collection of a given flow as a coroutine body, handing every emitted value to a
 * MainEmitter built from the activity and index.
 */
package main

import com.github.selbetor.zero.music.ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The completion argument is ignored, and invoking with any scope only starts collection; it
 * suspends until the flow completes.
 */
class MainFlowTask(private val flow: Flow<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val activity: MainActivity, private val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect(index)

    suspend fun collect(index: Int) {
        flow.collect(MainEmitter(activity, index))
    }
}
