package com.github.selbetor.zero.music.widget.lyric

import app.lyric.LrcParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lyric page's highlighted line (LyricView.seekTo): the last line that began, looked up 150 ms
 * ahead of the position; before the first line begins the highlight stays where it is.
 */
@RunWith(RobolectricTestRunner::class)
class LyricViewTest {
    @Test
    fun theHighlightedLineIsTheLastThatBegan150MsAhead() {
        val view = LyricView(RuntimeEnvironment.getApplication())
        view.setLyrics(LrcParser.parse("[00:01.00]One\n[00:05.00]Two\n[00:05.00]Zwei\n[00:10.00]Three\n"))
        assertEquals(0, view.adapter.currentIndex)

        view.seekTo(4_860L)
        assertEquals(1, view.adapter.currentIndex)
        view.seekTo(4_800L)
        assertEquals(0, view.adapter.currentIndex)
        view.seekTo(60_000L)
        assertEquals(2, view.adapter.currentIndex)
        // Before the first line nothing has begun: the highlight is left alone.
        view.seekTo(0L)
        assertEquals(2, view.adapter.currentIndex)
    }
}
