// Stand-in for koin-core-coroutines 3.5.6 (io.insert-koin), which no registry serves: loading lazy modules
// in the background at start, as that library does. Called members only.
package org.koin.core

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.koin.core.module.LazyModule

/** The start jobs of one Koin container (the library's coroutines engine). */
private class StartJobs : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Default
    val jobs: MutableList<Deferred<*>> = Collections.synchronizedList(ArrayList())
}

private val engines: MutableMap<Koin, StartJobs> = Collections.synchronizedMap(WeakHashMap())

private fun Koin.startJobs(): StartJobs = synchronized(engines) { engines.getOrPut(this) { StartJobs() } }

/**
 * Loads the lazy modules in a start job on [dispatcher] (the default dispatcher when null): each
 * module is built and its definitions registered off the calling thread.
 */
fun KoinApplication.lazyModules(vararg moduleList: LazyModule, dispatcher: CoroutineDispatcher? = null) {
    val engine = koin.startJobs()
    engine.jobs.add(engine.async(dispatcher ?: Dispatchers.Default) {
        modules(moduleList.map { it.value })
    })
}

/** Blocks until every start job of this container has run (the library's waitAllStartJobs). */
fun Koin.waitAllStartJobs() {
    val jobs = synchronized(startJobs().jobs) { ArrayList(startJobs().jobs) }
    runBlocking { jobs.awaitAll() }
}
