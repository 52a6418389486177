/*
 * Polls one order's status as a cold flow and emits every reply.
 */
package app.poll

import app.order.OrderStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

 class StatusPoller(
    private val source: PaymentRepository,
    private val query: String,
) {
    suspend fun poll() = flow {
        // 轮询参数
        val maxAttempts = 100 // 最大轮询次数
        repeat(maxAttempts) {
            val response = source.orders.getOrderStatus(query)
            emit(response.status)
            // The first non-pending status is emitted, and then polling ends.
            if (response.status != OrderStatus.PENDING) return@flow
            // Up to 100 waits, or 300 seconds in all.
            delay(3_000)
        }
    }
}
