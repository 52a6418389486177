/*
 * Builds android.os.Message objects from the shared pool; the what-only overload sets obj to an
 * empty string, not null.
 */
package ml.sky233.zero.music.util

import android.os.Message

object MsgUtils {

    fun build(obj: Any?, what: Int): Message {
        val message = Message.obtain()
        message.obj = obj
        message.what = what
        return message
    }

    fun build(what: Int): Message {
        val message = Message.obtain()
        message.obj = ""
        message.what = what
        return message
    }
}
