package callback

import app.model.MusicInfo
import dialog.ConfirmDialog

/**
 * The confirm buttons of the playlist import's result dialogs (success, partly imported, failed:
 * each closes the dialog) and the line that names a skipped song in the partly-imported dialog.
 */
object Dispatch {
    @JvmField
    val POSITIVE: (ConfirmDialog) -> Any? = { it.dismiss() }

    @JvmField
    val NEUTRAL: (ConfirmDialog) -> Any? = { it.dismiss() }

    @JvmField
    val NEGATIVE: (ConfirmDialog) -> Any? = { it.dismiss() }

    /** A skipped song as "title - artist". */
    @JvmField
    val SKIPPED_ITEM_TEXT: (Any?) -> CharSequence = { (it as MusicInfo).let { music -> "${music.title} - ${music.artist}" } }
}
