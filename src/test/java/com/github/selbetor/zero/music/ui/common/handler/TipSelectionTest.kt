package com.github.selbetor.zero.music.ui.common.handler

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tip of the day (job 25): the bundled tips, one a day, each once before the round starts again. */
@RunWith(RobolectricTestRunner::class)
class TipSelectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ids = listOf("crown-volume", "menu-long-press", "theme-import", "lyric-font")

    /** Moves the last showing back by the given hours, as if that much time had passed. */
    private fun hoursPass(repository: TipRepository, hours: Long) {
        val last = repository.preferences.getLong("last_shown_at", 0L)
        repository.preferences.edit().putLong("last_shown_at", last - hours * 3_600_000L).commit()
    }

    @Test
    fun theBundledTipsAreReadFromTheAssets() = runBlocking {
        val repository = TipRepository(app)
        val config = TipRepository.loadConfig(repository)
        assertEquals(24, config.popup.minIntervalHours)
        val tips = repository.tipsFlow.first() as List<*>
        assertEquals(ids, tips.map { (it as Tip).id })
        assertTrue(tips.all { (it as Tip).enabled && it.title.isNotBlank() && it.content.isNotBlank() })
    }

    @Test
    fun oneTipADayEachOnceThenTheRoundStartsAgain() {
        val repository = TipRepository(app)
        assertEquals("crown-volume", repository.loadDailyTip()!!.id)
        // Not again the same day.
        assertNull(repository.loadDailyTip())
        hoursPass(repository, 23)
        assertNull(repository.loadDailyTip())

        val shown = mutableListOf("crown-volume")
        repeat(3) {
            hoursPass(repository, 24)
            shown += repository.loadDailyTip()!!.id
        }
        assertEquals(ids, shown)

        // Every tip was shown once: the round starts again with the first.
        hoursPass(repository, 24)
        assertEquals("crown-volume", repository.loadDailyTip()!!.id)
        // What was shown is remembered by a new repository (the app's next start).
        hoursPass(repository, 24)
        assertEquals("menu-long-press", TipRepository(app).loadDailyTip()!!.id)
    }
}
