@file:JvmName("ActivityKt")

package valbevel.extension

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/** The extra under which a screen started for a result hands its value back. */
const val RESULT_KEY = "result"

/**
 * Closes the screen with RESULT_OK and [result] under [RESULT_KEY] (a picked list position, a
 * picked file's path, ...), for the launcher that started it for a result.
 */
fun Activity.finish(result: Any?) {
    val data = Intent()
    when (result) {
        is Int -> data.putExtra(RESULT_KEY, result)
        is String -> data.putExtra(RESULT_KEY, result)
        is Serializable -> data.putExtra(RESULT_KEY, result)
    }
    setResult(Activity.RESULT_OK, data)
    finish()
}
