package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistRepository
import app.playlist.Playlist
import java.io.File

class PlaylistFolderManager(
    private val database: MusicInfoRepository,
    private val repository: PlaylistRepository
) {
    suspend fun updateAllPlaylists() {
        repository.playlistDao.getAll().forEach { refreshPlaylistSongs(it) }
    }

    // Replaces the playlist's songs with the songs found under its folder path
    private suspend fun refreshPlaylistSongs(playlist: Playlist) {
        // Only fixed playlists with a non-blank folder path are refreshed; others keep their
        // songs.
        if (!playlist.isFixed() || playlist.path.isBlank()) return

        val musicHashes = database.listChildren(playlist.path).map { it.filePathMd5 }
        repository.syncPlaylistMusic(playlist, musicHashes)
    }

    suspend fun convertToFolder(playlist: Playlist, path: String): Playlist {
        require(playlist.isFixed()) { "Fixed playlist cannot be converted to folder playlist" }
        require(!path.isBlank()) { "Folder path cannot be blank" }

        // Normalizes and strips outer slashes, e.g. "/music/./rock/" becomes "music/rock".
        val p = File(path).toPath().normalize().toString().replace('\\', '/').trim('/')
        // A root path such as "/" trims to empty, so it is stored as "/".
        val folderPath = p.ifBlank { "/" }
        val converted = playlist.copy(type = playlist.type, path = folderPath, lastScanTime = 0L)
        require(converted.isFixed()) { "Fixed playlist cannot be converted to folder playlist" }
        repository.playlistDao.upsert(converted.copy(type = converted.type, path = folderPath, lastScanTime = 0L))
        // Runs after the upsert, so songs under the new path replace the old members.
        refreshPlaylistSongs(converted)
        return repository.getPlaylistMemberCount(playlist.id) ?: converted
    }
}
