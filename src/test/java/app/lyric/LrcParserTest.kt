package app.lyric

import org.junit.Assert.assertEquals
import org.junit.Test

/** The LRC rules the lyric page and the Bluetooth lyric rest on: parsing, and the line at a position. */
class LrcParserTest {
    private val text = """
        [ti:Song]
        [ar:Singer]
        [00:12.50]Second line
        [00:01.2][00:30.123]Repeated line
        [00:12.50]Zweite Zeile
        [00:05]First line translation
        not a lyric line
        [00:20.05]<00:20.05>Word <00:21.00>by word
    """.trimIndent()

    @Test
    fun parsesTagsInTimeOrderWithTranslationsAndEnds() {
        val lyrics = LrcParser.parse(text)
        assertEquals(listOf(1200L, 5000L, 12500L, 20050L, 30123L), lyrics.map { it.timestamp })
        assertEquals(listOf("Repeated line", "First line translation", "Second line", "Word by word", "Repeated line"),
            lyrics.map { it.content })
        // A second line with the same time is its translation; a thin space splits text and translation.
        assertEquals("Zweite Zeile", lyrics[2].translation)
        assertEquals("", lyrics[0].translation)
        // Each line ends where the next begins; the last never ends.
        assertEquals(listOf(5000L, 12500L, 20050L, 30123L, Long.MAX_VALUE), lyrics.map { it.nextTimestamp })
    }

    @Test
    fun thinSpaceSplitsTranslation() {
        val lyric = LrcParser.parse("[00:05]First line\u2009Erste Zeile").single()
        assertEquals("First line", lyric.content)
        assertEquals("Erste Zeile", lyric.translation)
    }

    @Test
    fun lineAtPositionIsTheLastThatBegan() {
        val lyrics = LrcParser.parse(text)
        assertEquals("", LrcParser.lineAt(lyrics, 1199L))
        assertEquals("Repeated line", LrcParser.lineAt(lyrics, 1200L))
        assertEquals("Second line", LrcParser.lineAt(lyrics, 19999L))
        assertEquals("Repeated line", LrcParser.lineAt(lyrics, 600000L))
        assertEquals("", LrcParser.lineAt(emptyList<Any>(), 5000L))
    }
}
