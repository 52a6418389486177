package app.about

import com.github.selbetor.zero.music.ui.setting.about.AboutActivity

/**
 * The about page's cache: its size and clearing it, over the app's internal and external cache
 * folders (the folders themselves stay).
 */
object CacheUtils {
    /** Deletes what both cache folders hold; a failure comes back in the Result. */
    fun clearAllCache(activity: AboutActivity): Result<Unit?> = runCatching {
        AboutActivity.clearDirectory(activity, activity.cacheDir)
        activity.externalCacheDir?.let { AboutActivity.clearDirectory(activity, it) }
    }

    /** The bytes both cache folders hold. */
    fun getTotalCacheSize(activity: AboutActivity): Long =
        AboutActivity.sizeOf(activity.cacheDir) + (activity.externalCacheDir?.let { AboutActivity.sizeOf(it) } ?: 0L)
}
