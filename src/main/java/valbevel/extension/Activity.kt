@file:JvmName("ActivityKt")

package valbevel.extension

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/** Extra under which a screen that picks something hands its pick back. */
const val RESULT_EXTRA = "result"

/** Ends this screen with RESULT_OK and the value under [RESULT_EXTRA] (a path, an index, ...). */
fun Activity.finish(result: Serializable?) {
    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_EXTRA, result))
    finish()
}
