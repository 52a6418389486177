/*
 * Shows a fixed toast telling the user the feature requires Pro.
 */
package app.core

import valbevel.extension.toast

object ProToastJob {
    fun run() = "此功能需要开通 Pro 才能使用".toast()
}
