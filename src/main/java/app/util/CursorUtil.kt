package app.util

/**
 * Masks ids and codes before they reach the log: the pay screen logs order ids (`format`) and gift
 * codes (`mask(code, 3, 2)`) only in part. The tree also reaches these as `app.logging.safeOrderId`,
 * `safeGiftCode` and `app.util.safeString`.
 */
object CursorUtil {
    /** An order id with all but its first and last four characters masked; "-" for none. */
    @JvmStatic
    fun format(id: String?): String = if (id.isNullOrBlank()) "-" else mask(id, 4, 4)

    /** [text] with all but its first [head] and last [tail] characters replaced by '*'. */
    @JvmStatic
    fun mask(text: String, head: Int, tail: Int): String {
        if (text.length <= head + tail) return "*".repeat(text.length)
        return text.take(head) + "*".repeat(text.length - head - tail) + text.takeLast(tail)
    }
}

fun safeString(id: String?): String = CursorUtil.format(id)
