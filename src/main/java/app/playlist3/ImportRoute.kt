/*
 * Variant 0 lists every playlist in the repository; any other variant decodes a
 * PlaylistCreateRequest from the body and creates a playlist from its title, type and folder path.
 */
package app.playlist3

import app.net.TransferCall as NetCall
import app.transfer.dto.PlaylistCreateRequest

class ImportRoute(
    private val repository: PlaylistRepository,
    private val variant: Int,
) {
    suspend operator fun invoke(call: NetCall) {
        when (variant) {
            0 -> {
                call.send(repository.allPlaylists())
            }
            else -> {
                val playlistCreate = call.callContext.converter.decode(
                    call.request.content,
                    PlaylistCreateRequest::class,
                )
                val responseData = repository.createPlaylist(
                    title = playlistCreate.title,
                    type = playlistCreate.type,
                    folderPath = playlistCreate.folderPath,
                )
                // Status 201 goes with the repository's result, encoded as the response body.
                call.encodeAndSend(responseData, 201)
            }
        }
    }
}
