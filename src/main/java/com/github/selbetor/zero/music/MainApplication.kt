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
import display.ContextScaler
import java.io.File
import valbevel.activity.ActivityContextHooks
import valbevel.context.AndroidContext
import valbevel.valbevelConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.lazyLogger
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.slf4j.LoggerFactory
import preferences.AppPreferences
import app.license.PurchaseState
import session.AppSession
import settings.AppSettings
import zero.music.AndroidContextProvider
import zero.music.LicenseManager
import zero.music.NativeSecurityBridge

class MainApplication : Application() {
    companion object {
        val proStatusFlow = MutableStateFlow(false)

        /**
         * Runs once when the class is initialized, before any instance's onCreate.
         */
        init {
            System.loadLibrary("zero_native")
        }
    }

    /**
     * These lazy lookups go through Koin, so none may be read before startKoin below.
     */
    private val appScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CoroutineScope>() }
    private val logger by lazyLogger()

    private val preferencesLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppPreferences>() }
    private val settingsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppSettings>() }
    private val sessionLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppSession>() }

    override fun onCreate() {
        super.onCreate()
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        // Stopping resets the context, dropping earlier configuration so only the appenders below
        // stay attached.
        context.stop()
        val logDir = File(getExternalFilesDir(null), "log")
        logDir.mkdirs()
        val logFilename = File(logDir, "zero-music.log").absolutePath
        // %d rolls the file per period and %i per size: each day's archives are numbered .0, .1
        // and so on, with a new number each time 20MB fills.
        val logArchivedFilenamePattern = File(logDir, "zero-music.%d.%i.log").absolutePath
        val logEncoder = PatternLayoutEncoder().apply {
            setContext(context)
            pattern = "%-5level %logger{24} [%-20thread] %msg%n%ex{short}"
            start()
        }
        val logcatAppender = LogcatAppender().apply {
            setContext(context)
            encoder = logEncoder
            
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
            val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>().apply {
                setContext(context)
                fileNamePattern = logArchivedFilenamePattern
                // With the daily %d pattern this keeps about 15 days of archives.
                maxHistory = 15
                var triggeringPolicy = SizeAndTimeBasedFNATP<ILoggingEvent>()
                triggeringPolicy.setMaxFileSize(FileSize.valueOf("20MB"))
                timeBasedFileNamingAndTriggeringPolicy = triggeringPolicy
                // The policy needs its appender when it starts, so the parent is set before
                // start().
                setParent(this@appender)
                start()
            }
            setRollingPolicy(rollingPolicy)
            start()
        }
        val rootLogger = context.getLogger("ROOT")
        rootLogger.level = Level.INFO
        rootLogger.addAppender(logcatAppender)
        rootLogger.addAppender(fileAppender)
        // Prints logback's own status messages, including setup errors.
        StatusPrinter.print(context)

        ScreenShape.isScreenRound = resources.configuration.isScreenRound

        logger.info("Screen is round: ${ScreenShape.isScreenRound}")

        NativeSecurityBridge.initialize(this)
        AndroidContextProvider.register(AndroidContext(this))

        logger.info("Setup ValbeVel")

        valbevelConfig {
            context = this@MainApplication
        }

        // Blocks the main thread so the license state is ready before Koin starts and the listener
        // is set.
        runBlocking(EmptyCoroutineContext) {
            LicenseManager.initialize()
        }

        startKoin {
            androidContext(this@MainApplication)
        }

        // Setup LicenseManager callback
        LicenseManager.setProStatusListener { pro: Boolean ->
            proStatusFlow.value = pro
            updateRefreshRate()
        }

        appScope.launch {
            LicenseManager.checkProStatus()
        }

        ActivityContextHooks.wrapBaseContext = ContextScaler::wrap

        // Applies the current value once before the collectors below take over.
        updateRefreshRate()

        appScope.launch {
            PurchaseState.proStatus.collect { updateRefreshRate() }
        }

        appScope.launch {
            settingsLazy.appScale.collect { updateRefreshRate() }
        }

        // Resolved eagerly so it is created at startup
        preferencesLazy

        appScope.launch {
            sessionLazy.restore()
        }
    }

    /**
     * A non-pro user always gets 100. A pro user gets appScale clamped to 80..120, so 150 becomes
     * 120 and 60 becomes 80.
     */
    fun updateRefreshRate() {
        ContextScaler.frameRate = (if (PurchaseState.proStatus.value) {
            settingsLazy.appScale.value
        } else 100).coerceIn(80, 120)
    }
}
