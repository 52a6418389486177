/*
 * Wraps one activity's launch data as a no-argument function object, so a holder can defer reading
 * it until invoked; every call reads the intent or view model again and nothing is cached.
 */
package app.helper.viewer

import android.os.Build
import helper.HelperViewModel
import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Lazy values of [HelperViewerActivity], selected by [index]:
 * 0 the title extra, 1 the content extra, anything else the view model.
 */
class HelperViewerArgs(val activity: HelperViewerActivity, val index: Int) : () -> Any {
    private val appModel: HelperViewModel
        get() = activity.getViewModel<HelperViewModel>()
    private val extras get() = activity.intent.extras!!
    /**
     * From API 33 the typed getSerializable overload is used, below it the untyped one plus a
     * cast, so a missing extra throws on either path.
     */
    private val _title
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getSerializable("title", String::class.java) else extras.getSerializable("title") as String) as String

    private val _content
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getSerializable("content", String::class.java) else extras.getSerializable("content") as String) as String


    override fun invoke(): Any = when (index) {
        0 -> _title
        1 -> _content
        else -> appModel
    }
}
