package lyricmodel

import app.lyric.LrcParser
import app.lyrics.AudioFile
import app.lyrics.Lyric
import app.lyrics.LyricsLoader
import app.playback.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The lyrics of the song that is loaded (Koin single): the lyric page and the media-session
 * service's Bluetooth lyric read [lyricFlow]. On each new song the lyrics are read again (a .ttml
 * or .lrc beside the song, else its tag: LyricsLoader) and parsed; no lyrics give an empty list.
 */
class LyricViewModel(player: PlayerState) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val lyricFlow = MutableStateFlow<List<Lyric>>(emptyList())

    init {
        scope.launch {
            player.currentMusic.collectLatest { music ->
                lyricFlow.value = if (music == null) emptyList() else LrcParser.parse(LyricsLoader(AudioFile(music.filePath)).load())
            }
        }
    }
}
