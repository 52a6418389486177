/*
 * Turns one suspending price lookup into display text.
 */
package app.poll

import app.order.OrderRepository

/** 加载价格文本，失败时打印异常并返回 "--" */
class TextLoader(val service: OrderRepository) {
    /**
     * Every thrown Throwable is caught here and not rethrown.
     */
    suspend fun loadText(): String =
        runCatching { service.getPrice() }
            .onFailure { it.printStackTrace() }
            .getOrNull() ?: "--"
}
