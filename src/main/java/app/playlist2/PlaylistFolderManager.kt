/*
 * Keeps folder playlists' song lists in step with the music listed under their folder path.
 * updateAllPlaylists passes each playlist from getAllPlaylistSnapshot to refreshPlaylistSongs.
 * That method skips non-folder and pathless playlists and syncs the rest to the path hashes it
 * finds. convertToFolder normalizes a path, saves it on the playlist and refreshes it, then
 * reports the member count read after that refresh.
 */
package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import app.artist.data.getAllPlaylistSnapshot
import app.model.MusicInfo
import playlist.Playlist
import java.io.File

class PlaylistFolderManager(
    private val database: MusicInfoRepository,
    private val repository: PlaylistRepository
) {
    suspend fun updateAllPlaylists() {
        repository.playlistDao.getAllPlaylistSnapshot().forEach { refreshPlaylistSongs(it) }
    }

    // Replaces the playlist's songs with the songs found under its folder path
    private suspend fun refreshPlaylistSongs(playlist: Playlist) {
        // Only folder playlists with a non-blank folder path are refreshed; others keep their
        // songs.
        if (!playlist.isFolder || playlist.folderPath.isBlank()) return

        @Suppress("UNCHECKED_CAST")
        val musicHashes = (database.listChildren(playlist.folderPath) as List<MusicInfo>).map { it.filePathMd5 }
        repository.syncPlaylistMusic(playlist, musicHashes)
    }

    suspend fun convertToFolder(playlist: Playlist, path: String): Playlist {
        require(playlist.isFolder) { "Fixed playlist cannot be converted to folder playlist" }
        require(!path.isBlank()) { "Folder path cannot be blank" }

        // Example: '/music/./pop/' normalizes to '/music/pop' and trims to 'music/pop'. An input
        // of '/' trims to empty and becomes '/' on the next line.
        val p = File(path).toPath().normalize().toString().replace('\\', '/').trim('/')
        val folderPath = p.ifBlank { "/" }
        val converted = playlist.copy(folderPath = folderPath)
        repository.playlistDao.saveSong(converted)
        refreshPlaylistSongs(converted)
        return converted.copy(musicCount = repository.getPlaylistMemberCount(playlist.id))
    }
}
