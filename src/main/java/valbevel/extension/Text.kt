@file:JvmName("TextKt")

package valbevel.extension

import android.widget.Toast
import valbevel.ValbeVel

/** Shows this text as a short toast; call it on the main thread. */
fun String.toast() {
    Toast.makeText(ValbeVel.INSTANCE.context, this, Toast.LENGTH_SHORT).show()
}

/** Shows the string resource as a short toast. */
fun toast(resId: Int) {
    ValbeVel.INSTANCE.context.getString(resId).toast()
}

/** Shows the text as a short toast (the tree's `toast(text)` calls). */
@JvmName("toastText")
fun toast(text: String) = text.toast()

/** Shows this string resource as a short toast. */
@JvmName("toastRes")
fun Int.toast() = toast(this)

/**
 * The app's string resource, formatted with args when there are any (without args it is returned as
 * it stands: a format string such as "%1${'$'}d of %2${'$'}d is then formatted by the caller).
 */
fun getString(resId: Int, vararg args: Any?): String =
    if (args.isEmpty()) ValbeVel.INSTANCE.context.getString(resId) else ValbeVel.INSTANCE.context.getString(resId, *args)
