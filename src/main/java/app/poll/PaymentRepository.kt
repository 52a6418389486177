package app.poll

import app.order.OrderRepository

/**
 * The payment status source that [StatusPoller] polls: [orders] asks the order's status
 * (payment/status).
 */
class PaymentRepository(val orders: OrderRepository)
