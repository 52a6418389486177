package report

import android.content.Context
import android.content.SharedPreferences
import app.report.reportLaunch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.sync.Mutex
import network.api.ApiService
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * What the daily launch report (app/report/LaunchReportContext.kt, `reportLaunch`) works with: the
 * API, the preferences that remember the last reported day, the day's format and a lock. The main
 * screen's startup calls [report] (main/MainStartupTask.reportLaunch), at most one report reaches
 * the server a day.
 */
class LaunchReportContext(context: Context, val api: ApiService) {
    val preferences: SharedPreferences = context.getSharedPreferences("app_launch_report", Context.MODE_PRIVATE)

    val mutex = Mutex()

    /** The day is counted in Beijing time, as the stored key says. */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    }

    val logger: Lazy<Logger> = lazy { LoggerFactory.getLogger(LaunchReportContext::class.java) }

    suspend fun report() = reportLaunch()
}
