package timer

import kotlinx.coroutines.flow.FlowCollector

/**
 * The sleep timer's `map` step (R8 merged it with others; [kind] picks the body). Kind 0: the
 * minutes left, as the text the timer card shows.
 */
class MappingCollector(private val downstream: FlowCollector<String>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as Number).toInt().toString())
            else -> throw IllegalStateException("MappingCollector kind $kind")
        }
    }
}
