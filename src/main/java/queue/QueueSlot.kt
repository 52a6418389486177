package queue

/** Row of `play_queue`: one queue, keyed by its type. */
data class QueueSlot(@JvmField val type: Int) {
    val index: Int get() = type
}
