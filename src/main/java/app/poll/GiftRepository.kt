package app.poll

import app.order.OrderRepository

/**
 * The gift page's repository: [api] redeems a gift code (gift/redeem).
 */
class GiftRepository(val api: OrderRepository)
