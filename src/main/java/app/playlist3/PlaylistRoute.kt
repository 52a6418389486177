/*
 * Handles one playlist chosen by the numeric `id` value of the call: variant 0 returns its detail,
 * variant 1 applies a PlaylistUpdateRequest body, and any other variant deletes it. The id is
 * checked before the variant, so every mode answers 400 when it is missing or not numeric.
 */
package app.playlist3

import app.net.TransferCall as NetCall
import app.transfer.dto.PlaylistUpdateRequest

class PlaylistRoute(
    private val repository: PlaylistRepository,
    private val variant: Int,
) {
    suspend operator fun invoke(call: NetCall) {
        // toLongOrNull turns text such as "12a" into null, so that id gets the same 400 as a
        // missing one.
        val id = call.headers["id"]?.toLongOrNull()
        if (id == null) {
            call.encodeAndSend("Missing or invalid id parameter", 400)
            return
        }
        when (variant) {
            0 -> {
                val responseData = repository.getPlaylistDetail(id)
                // A null detail means no playlist has this id, which is answered with 404.
                if (responseData != null) {
                    call.send(responseData)
                } else {
                    call.encodeAndSend("Playlist not found", 404)
                }
            }
            1 -> {
                val playlistUpdate = call.callContext.converter.decode(
                    call.request.content,
                    PlaylistUpdateRequest::class,
                )
                repository.updatePlaylist(
                    id = id,
                    musics = playlistUpdate.musics,
                    sortIndices = playlistUpdate.sortIndices,
                    sortType = playlistUpdate.sortType,
                    sortDescend = playlistUpdate.sortDescend,
                    folderPath = playlistUpdate.folderPath,
                )
                call.send("ok")
            }
            else -> {
                repository.deletePlaylist(id)
                call.send("ok")
            }
        }
    }
}
