package app.poll

import app.order.OrderRepository

/**
 * The pay screen's order maker: [api] creates the order (payment/create) whose QR the WeChat page
 * shows. Built from the one [OrderRepository] like the other pay-screen repositories of this
 * package.
 */
class OrderPoller(val api: OrderRepository)
