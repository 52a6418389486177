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
 * every list and is blacklisted, its file stays on the device) or out of one playlist.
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
                val removed = songs.mapTo(HashSet()) { it.filePathMd5 }
                val kept = playlists.playlistDao.loadSong(playlist.id).sortedBy { it.sortIndex }
                    .map { it.musicId }.filterNot { it in removed }
                playlists.syncPlaylistMusic(playlist, kept)
            }
        }
    }
}
