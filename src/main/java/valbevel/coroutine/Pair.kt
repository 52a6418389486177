package valbevel.coroutine

/**
 * Pairs two values. The flows pass it by reference (arity 3: the two values and the continuation)
 * as the transform of combine, so each emission becomes a Pair of the latest values.
 */
@Suppress("RedundantSuspendModifier")
suspend fun <A, B> suspendTo(first: A, second: B): Pair<A, B> = Pair(first, second)
