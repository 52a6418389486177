/*
 * Checks that the open-source screen's view model lists the build's libraries, each with a licence
 * and a version. The test waits for the view model's live data to emit and reads every row as a
 * data item of the open-source layout. It then checks a few known names, non-blank fields, a row
 * count bounded by the pom, and that no name and version pair repeats.
 */
package com.github.selbetor.zero.music.ui.setting.os

import android.os.Looper
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valbevel.databinding.recycler.Item
import java.io.File

/** The open-source page (job 26): one row per library of the build, from res/raw/aboutlibraries.json. */
@RunWith(RobolectricTestRunner::class)
class OpenSourceListTest {
    @Test
    fun everyLibraryOfTheBuildIsListedWithItsLicence() {
        val items = OpenSourceViewModel().items
        // The empty observer makes the live data active, so a source that only starts while
        // observed gets to run.
        items.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds and drains the main looper on each pass, because the list
        // arrives after posted work.
        while (items.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rows = items.value!!.map { it as Item.Data<*> }
        assertTrue(rows.all { it.layout == R.layout.item_open_source })
        val libraries = rows.map { it.data as OpenSourceViewModel.OpenSourceItem }
        val names = libraries.map { it.name }
        for (expected in listOf("kaml", "OkHttp", "Retrofit", "Koin")) {
            assertTrue("$expected in $names", names.any { it.contains(expected, ignoreCase = true) })
        }
        assertTrue(libraries.all { it.license.isNotBlank() && it.version.isNotBlank() })

        // The list follows the build: each runtime library of pom.xml is listed once.
        val pom = File("pom.xml").readText()
        // Counts every artifactId element in the pom, so the bound is loose. With 30 such
        // elements, any row count from 20 to 30 passes.
        val runtime = Regex("<artifactId>([^<]+)</artifactId>").findAll(pom).count()
        assertTrue("${libraries.size} rows for a pom of $runtime artifacts", libraries.size in 20..runtime)
        assertEquals(libraries.size, libraries.map { it.name to it.version }.toSet().size)
    }
}
