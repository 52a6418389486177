package scan

import androidx.emoji2.text.u78a_2
import app.album.MusicInfoRepository
import app.model.MusicInfo
import app.net.TransferCall
import app.playlist3.toDto
import kotlin.coroutines.Continuation

/**
 * The transfer server's song routes (SwitchLambda 27) over the song sources that the transfer start
 * gives (u78a_2: the song repository, the scanner, the known hashes): kind 8 (the body the tree
 * names as androidx.lifecycle.u7a2_2 kind 8) answers every song of the library in the library's
 * order; kind 9 the hashes of the files received, queued or imported.
 */
class ScanSuspendLambda(
    private val server: u78a_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(call: TransferCall) {
        when (kind) {
            8 -> call.send(((server.first as MusicInfoRepository).observeAll() as List<*>).filterIsInstance<MusicInfo>().map { it.toDto() })
            else -> call.send((server.third as () -> Set<String>)().toList())
        }
    }
}
