package scan

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.media.scan.AddScanPath
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity
import kotlinx.coroutines.launch

/**
 * The scan screen's two folder picks (long presses on its rows): kind 0 (the media store row) leaves
 * the picked folder out of scans (the blacklist), kind 1 (the custom folder row) adds it to the
 * custom folders; the outcome is told by a toast (AddScanPath). A cancelled pick does nothing.
 */
class ScanResultCallback(private val activity: ScanMusicActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val path = result as? String ?: return
        activity.lifecycleScope.launch { AddScanPath(activity, path, kind)() }
    }
}
