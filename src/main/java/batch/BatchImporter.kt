package batch

import app.album.PlaylistQueryService
import app.model.MusicInfo
import app.playlist2.RecordInserter
import destination.BatchDestination
import destination.DefaultDestination
import destination.PlaylistDestination
import app.artist.data.getPlaylistFlow
import kotlinx.coroutines.flow.first

/**
 * Carries out a batch screen's action on the chosen songs: out of the library (each song leaves
 * every list and is blacklisted, its file stays on the device) or into one playlist (the playlist
 * menu's "Add songs").
 */
class BatchImporter(
    private val recordInserter: RecordInserter,
    private val playlists: PlaylistQueryService,
) {
    suspend fun process(destination: BatchDestination, songs: List<MusicInfo>) {
        when (destination) {
            DefaultDestination -> songs.forEach { recordInserter.insertRecord(it) }
            is PlaylistDestination -> {
                val playlist = playlists.playlistDao.getPlaylistFlow(destination.playlistId).first() ?: return
                // A song the playlist holds already stays once.
                playlists.addMusicsDeduped(playlist, songs.mapTo(ArrayList()) { it.filePathMd5 })
            }
        }
    }
}
