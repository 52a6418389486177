/*
 * Configures logging, native and platform hooks, dependency injection and licence state when the
 * app starts, then launches its long-running jobs. onCreate first resets the logback context and
 * installs a logcat appender and a rolling file appender. It then records the screen shape,
 * initialises the native bridge and the context provider, and runs the ValbeVel and Koin setup. In
 * between it blocks until LicenseManager is initialised. It then links Pro status changes to
 * proStatusFlow and updateRefreshRate and launches several jobs on the shared appScope.
 */
package com.github.selbetor.zero.music

import android.app.Application
import app.ScreenShape
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedFNATP
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import app.album3.FunctionAdapter
import app.core.AppSetup
import app.core.BlockedFlowJob
import app.core.ServiceProvider
import app.core.StateCollectorJob
import app.lyric.SharedState
import java.io.File
import valbevel.activity.ActivityContextHooks
import valbevel.context.AndroidContext
import valbevel.valbevelConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.logging.lazyLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.slf4j.LoggerFactory
import app.license.PurchaseState
import app.setting.AppSetting
import valbevel.KndroidConfig
import restore.PurchaseRestorer
import zero.music.AndroidContextProvider
import zero.music.LicenseManager
import zero.music.NativeSecurityBridge

class MainApplication : Application() {
    companion object {
        /**
         * Refers to PurchaseState.restoring; the licence listener in onCreate writes each Pro
         * status change into it.
         */
        val proStatusFlow = PurchaseState.restoring

        /** Whether the music service is running; the service sets it. */
        @JvmField
        val serviceRunning = MutableStateFlow(false)

        /**
         * Companion init runs when the class is initialised, so the native library is loaded
         * before onCreate calls NativeSecurityBridge.
         */
        init {
            System.loadLibrary("zero_native")
        }
    }

    /**
     * Created once on first access under a lock, so every job launched in onCreate shares one
     * scope.
     */
    private val appScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 0) as () -> CoroutineScope)
    val logger by lazyLogger()

//~     private val preferencesLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 1) as () -> Any)
    val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 2) as () -> AppSetting)
    private val sessionLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 3) as () -> PurchaseRestorer)

    override fun onCreate() {
        super.onCreate()
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        // Stopping the logger context resets it, which drops any automatic configuration so that
        // only the appenders added below remain.
        context.stop()
        val logDir = File(getExternalFilesDir(null), "log")
        logDir.mkdirs()
        val logFilename = File(logDir, "zero-music.log").absolutePath
        // %d stands for the rolling period and %i for the index within it, so a period whose log
        // grows past 20MB yields files numbered 0, 1 and so on.
        val logArchivedFilenamePattern = File(logDir, "zero-music.%d.%i.log").absolutePath
        val logEncoder = PatternLayoutEncoder().apply {
            setContext(context)
            pattern = "%-5level %logger{24} [%-20thread] %msg%n%ex{short}"
            start()
        }
        val logcatAppender = LogcatAppender().apply {
            setContext(context)
            encoder = logEncoder
            
            // The tag encoder turns each event's logger name, abbreviated to about 12 characters,
            // into the logcat tag.
            val encoder = PatternLayoutEncoder().apply {
                setContext(context)
                pattern = "%logger{12}"
                start()
            }
            setTagEncoder(encoder)
            start()
        }
        val fileEncoder = PatternLayoutEncoder().apply {
            setContext(context)
            pattern = "%d{HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n%ex{full}"
            start()
        }
        val fileAppender = RollingFileAppender<ILoggingEvent>().apply appender@{
            setContext(context)
            file = logFilename
            isAppend = true
            encoder = fileEncoder
            // maxHistory counts rolling periods, not files, so archives from the last 15 periods
            // are kept, each possibly split into several numbered files.
            val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>().apply {
                setContext(context)
                fileNamePattern = logArchivedFilenamePattern
                maxHistory = 15
                var triggeringPolicy = SizeAndTimeBasedFNATP<ILoggingEvent>()
                triggeringPolicy.setMaxFileSize(FileSize.valueOf("20MB"))
                timeBasedFileNamingAndTriggeringPolicy = triggeringPolicy
                // The parent must be set before start, because the policy reads the active file
                // name from its appender while it starts.
                setParent(this@appender)
                start()
            }
            setRollingPolicy(rollingPolicy)
            start()
        }
        val rootLogger = context.getLogger("ROOT")
        // With INFO on the root logger, DEBUG and TRACE events are dropped for every logger that
        // sets no level of its own.
        rootLogger.level = Level.INFO
        rootLogger.addAppender(logcatAppender)
        rootLogger.addAppender(fileAppender)
        // Prints the context's status messages, which include any errors raised while starting the
        // appenders above.
        StatusPrinter.print(context)

        // Read once at startup; a later configuration change does not update ScreenShape here.
        ScreenShape.isScreenRound = resources.configuration.isScreenRound

        logger.info("Screen is round: ${ScreenShape.isScreenRound}")

        NativeSecurityBridge.initialize(this)
        AndroidContextProvider.INSTANCE.register(AndroidContext(this))

        logger.info("Setup ValbeVel")

        valbevelConfig(AppSetup(this, 0) as KndroidConfig.() -> Unit)

        // runBlocking holds the main thread until initialisation returns, so Koin starts and the
        // listener is set only after it.
        runBlocking(EmptyCoroutineContext) {
            LicenseManager.initialize()
        }

        startKoin(AppSetup(this, 1) as KoinApplication.() -> Unit)

        // Setup LicenseManager callback
        LicenseManager.setProStatusListener { pro: Boolean ->
            proStatusFlow.value = pro
            // Recomputes SharedState.value after each status change, so the scale follows the new
            // licence state.
            updateRefreshRate()
        }

        // Launched after the listener is registered, so a status change found by this check can
        // reach it.
        appScope.launch {
            LicenseManager.checkProStatus()
        }

        // Routes ActivityContextHooks.wrapBaseContext to SharedState's wrap(Context): Context
        // method through FunctionAdapter.
        ActivityContextHooks.INSTANCE.wrapBaseContext = FunctionAdapter(1, SharedState.INSTANCE, SharedState::class.java, "wrap",
            "wrap(Landroid/content/Context;)Landroid/content/Context;", 0, 0, case = 8)

        // Sets the first value before any listener call, from the licence state as it stands after
        // initialisation.
        updateRefreshRate()

        // The two collectors, told apart only by the index passed in, run in separate coroutines,
        // so one that suspends does not hold up the other.
        appScope.launch {
            StateCollectorJob(this@MainApplication, 1).run()
        }

        appScope.launch {
            StateCollectorJob(this@MainApplication, 0).run()
        }

        // Resolved eagerly so it is created at startup
//~         preferencesLazy
        // What the eagerly made preferences object started (that class is not in the tree): the
        // native store's refusals of Pro-only writes end in the Pro toast.
        appScope.launch {
            BlockedFlowJob.run()
        }

        // With no server answer (a watch is often offline) the restore fails: that is its result, the
        // licence stays as it was and nothing is thrown on the app's scope.
        appScope.launch {
            runCatching { sessionLazy.restore() }
                .onFailure { logger.warn("Restore session failed", it) }
        }
    }

    /**
     * Picks the appScale setting when restoringState is true and 100 otherwise, then clamps the
     * result to 80..120 before storing it in SharedState.
     */
    fun updateRefreshRate() {
        // For example, a setting of 150 becomes 120 and 60 becomes 80, while without that state
        // the value is always 100.
        SharedState.value = (if (PurchaseState.restoringState.value as Boolean) {
            settingsLazy.value.appScale.value as Int
        } else 100).coerceIn(80, 120)
    }
}
