package lyricmodel

import app.lyric.LrcParser
import app.model.MusicInfo
import app.playback.PlayerState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The lyric page's source: the .lrc beside the song that is loaded is read and parsed; a song without one has none. */
@RunWith(RobolectricTestRunner::class)
class LyricViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun song(file: File) = MusicInfo(file.nameWithoutExtension, "Singer", "Album", 1, 1, file.path, 60000L, 1L, 1L, 0,
        "S", "S", "A", "mp3", "", 1L, "", 0, null, "md5-${file.name}", "f")

    @Test
    fun lrcBesideTheSongIsParsedForTheLoadedSong(): Unit = runBlocking {
        val music = folder.newFile("Song.mp3")
        File(folder.root, "Song.lrc").writeText("[ar:Singer]\n[00:01.00]One\n[00:03.50]Two\n")
        val player = PlayerState(RuntimeEnvironment.getApplication())
        val lyrics = LyricViewModel(player)

        player.currentMusic.value = song(music)
        val loaded = withTimeout(10_000) { lyrics.lyricFlow.first { it.isNotEmpty() } }
        assertEquals(listOf("One", "Two"), loaded.map { it.content })
        assertEquals("Two", LrcParser.lineAt(loaded, 4000L))

        // Another song without a .lrc (and without a tag) has no lyrics.
        player.currentMusic.value = song(folder.newFile("Other.mp3"))
        withTimeout(10_000) { lyrics.lyricFlow.first { it.isEmpty() } }
        Unit
    }
}
