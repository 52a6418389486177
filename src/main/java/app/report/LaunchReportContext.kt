/*
 * Reports an app launch at most once per formatted date. The mutex serializes callers, so two
 * concurrent calls cannot both pass the date check before the date is saved.
 */
package app.report

import androidx.core.content.edit
import report.LaunchReportContext
import com.github.selbetor.zero.network.model.AppLaunchRequest
import java.util.Date
import kotlinx.coroutines.sync.withLock

internal suspend fun LaunchReportContext.reportLaunch() {
    mutex.withLock {
        val today = synchronized(dateFormat) { dateFormat.format(Date()) }
        // The launch is reported at most once per formatted date
        if (preferences.getString("last_reported_beijing_date", null) == today) return
        runCatching {
            api.launchApp(AppLaunchRequest())
        }.onSuccess { response ->
            if (response.success) {
                // The date is saved only when the response reports success. A false result or an
                // exception leaves it unsaved, so a later call tries again.
                preferences.edit { putString("last_reported_beijing_date", today) }
                logger.value.info("App launch reported for Beijing date {}", today)
            } else {
                logger.value.warn("App launch report returned success=false for Beijing date {}", today)
            }
        }.onFailure { error ->
            logger.value.warn("App launch report failed", error)
        }
    }
}
