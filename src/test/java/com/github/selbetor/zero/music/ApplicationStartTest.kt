/*
 * Checks the application that Robolectric builds from the manifest. Its log file must hold the
 * Koin setup line, and Koin must return the app as both Context and Application. AppSetting must
 * come back as one shared instance. Writing the app scale must drive SharedState to 100.
 */
package com.github.selbetor.zero.music

import android.app.Application
import android.content.Context
import app.lyric.SharedState
import app.setting.AppSetting
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 1: the manifest's application starts the program (logs, Koin, the refresh-rate rule). */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @Test
    fun startLogsToTheFileStartsKoinAndKeepsTheRefreshRateAt100ForAUserWhoIsNotPro() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        // The log file sits under the app's external files directory.
        val log = File(app.getExternalFilesDir(null), "log/zero-music.log")
        assertTrue(log.readText().contains("Setup Koin"))

        val koin = GlobalContext.get()
        assertSame(app, koin.get<Context>())
        assertSame(app, koin.get<Application>())
        val setting = koin.get<AppSetting>()
        // Two lookups return the same object, so AppSetting is a single instance.
        assertSame(setting, koin.get<AppSetting>())
        koin.get<CoroutineScope>()

        // A new app scale makes the application recompute the rate: 100, the scale being Pro-only.
        SharedState.value = 0
        @Suppress("UNCHECKED_CAST")
        (setting.appScale as valbevel.setting.preferences.PreferencesSettingField<Int>).value = 120
        // The recomputation runs off the test thread, so this polls for up to 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (SharedState.value != 100 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(100, SharedState.value)
    }
}
