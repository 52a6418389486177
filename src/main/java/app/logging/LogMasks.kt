package app.logging

import app.util.CursorUtil

/** This order id as the log may show it (see [CursorUtil.format]). */
fun String?.safeOrderId(): String = CursorUtil.format(this)

/** This gift code as the log may show it: only its first [head] and last [tail] characters. */
fun String.safeGiftCode(head: Int, tail: Int): String = CursorUtil.mask(this, head, tail)
