@file:JvmName("TextKt")

package valbevel.extension

import android.widget.Toast
import valbevel.ValbeVel

/** Shows this text as a short toast; call it on the main thread. */
fun String.toast() {
    Toast.makeText(ValbeVel.INSTANCE.context, this, Toast.LENGTH_SHORT).show()
}

/** Shows this string resource as a short toast; call it on the main thread. */
fun Int.toast() {
    Toast.makeText(ValbeVel.INSTANCE.context, this, Toast.LENGTH_SHORT).show()
}
