/*
 * Holds a flow and collects it into a LyricsFlowCollector made from the stored binding and index.
 */
package app.lyric.task

import com.github.selbetor.zero.music.databinding.LyricsBinding
import kotlinx.coroutines.flow.Flow

class LyricsFlowCollector2(
    private val flow: Flow<*>,
    private val binding: LyricsBinding,
    private val index: Int
) {
    suspend fun collectLyrics() = flow.collect(LyricsFlowCollector(binding, index))
}
