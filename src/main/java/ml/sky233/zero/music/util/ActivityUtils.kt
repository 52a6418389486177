/*
 * Adds Activity extensions that build an explicit Intent for a reified class, let the caller
 * optionally configure it, then launch it.
 */
package ml.sky233.zero.music.util

import android.app.Activity
import android.content.Intent

object ActivityUtils {

    /**
     * 使用已知类启动 Activity
     */
    inline fun <reified T : Any> Activity.startActivity(block: Intent.() -> Unit) {
        Intent(this, T::class.java).let {
            // The block runs before launching, so any extras or flags it sets are included.
            it.block()
            // Resolves to Activity's own startActivity(Intent), because member functions take
            // precedence over these extensions.
            startActivity(it)
        }
    }

    /**
     * 使用无配置的已知类启动 Activity
     */
    inline fun <reified T : Any> Activity.startActivity() {
        Intent(this, T::class.java).let {
            startActivity(it)
        }
    }
}
