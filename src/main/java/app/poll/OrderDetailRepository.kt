package app.poll

import app.order.OrderRepository

/**
 * The pay screen's price and order details: [api] reads the price (payment/price) and an order's
 * status (payment/status).
 */
class OrderDetailRepository(val api: OrderRepository)
