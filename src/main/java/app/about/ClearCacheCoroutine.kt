/*
 * Reads the cache size off the main thread, asks the user to confirm with that size shown, then
 * clears the cache on the IO dispatcher and toasts the outcome.
 */
package app.about

import androidx.lifecycle.lifecycleScope
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity
import valbevel.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ml.sky233.zero.music.R
import dialog.ConfirmDialog
import app.files.formatFileSize

suspend fun AboutActivity.clearCache() {
    // The result's success or failure is checked after returning to the caller's dispatcher, so
    // the toasts run there.
    withContext(Dispatchers.IO) {
        CacheUtils.clearAllCache(this@clearCache)
    }.apply {
        if (isSuccess) {
            toast(R.string.cache_cleared)
        }
        if (exceptionOrNull() != null) {
            toast(R.string.clear_cache_failed)
        }
    }

}


suspend fun AboutActivity.showClearCacheDialog() {
    val cacheSize = withContext(Dispatchers.IO) {
        CacheUtils.getTotalCacheSize(this@showClearCacheDialog)
    }
    // The size read suspends, so the activity may have finished or saved its state meanwhile; the
    // dialog is skipped then.
    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
        ConfirmDialog(
            getString(R.string.clear_cache),
            getString(R.string.clear_cache_confirm) + "\n\n" + 
            getString(R.string.clear_cache_size, formatFileSize(cacheSize, true)),
            { dialog ->
                dialog.dismiss()
                // The dialog callback is not suspending, so clearing starts in a lifecycle-bound
                // coroutine that is cancelled when the activity is destroyed.
                lifecycleScope.launch {
                    clearCache()
                }
            },
            { }
        ).show(supportFragmentManager)
    }
}
