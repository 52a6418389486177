/*
 * Builds Playlist objects for folder views from MusicInfo rows, saves each through the playlist
 * DAO to get its row id, then links the songs by filePathMd5. loadFolder lists a normalized path's
 * children and marks the playlist as FOLDER; loadFolderContents queries by the raw parent path and
 * adds songs only when there are any.
 */
package app.playlist2

import app.album.MusicInfoRepository
import app.album.PlaylistQueryService as PlaylistRepository
import app.artist.data.savePlaylist
import app.model.MusicInfo
import playlist.Playlist
import java.io.File

class FolderRepository(
    private val source: MusicInfoRepository,
    private val folderDao: PlaylistRepository
) {

    suspend fun loadFolder(sortType: String, path: String): Playlist {
        require(!path.isBlank()) { "Folder path cannot be blank" }

        // Normalizes, turns backslashes into slashes and drops trailing slashes, so "/music/./a/"
        // becomes "/music/a"; the root, trimmed to empty, is restored as "/".
        val pathMd5 = File(path).toPath().normalize().toString().replace('\\', '/').trimEnd('/').run {
            if (isBlank()) "/" else this
        }

        @Suppress("UNCHECKED_CAST")
        val songs = source.listChildren(pathMd5) as List<MusicInfo>
        val songMd5Ids = songs.map { it.filePathMd5 }

        var folder = Playlist(
            sortType,
            com.bumptech.glide.u52c_2.ޅ(sortType),
            songMd5Ids.size,
            "TITLE",
            playlistType = "FOLDER",
            folderPath = pathMd5
        )
        val rowId = folderDao.playlistDao.savePlaylist(folder)
        // The id from savePlaylist is copied in before syncing, so the music links point at the
        // saved row.
        folder = folder.copy(id = rowId)
        folderDao.syncPlaylistMusic(folder, songMd5Ids)
        folder = folder.copy(
            musicCount = songMd5Ids.size
        )
        return folder
    }

    suspend fun loadFolderContents(tab: String, parentPath: String): Playlist {
        // A blank parent path yields an empty playlist
        val songMd5Ids: List<String> = if (parentPath.isBlank()) {
            emptyList()
        } else {
            @Suppress("UNCHECKED_CAST")
            (source.findByFolder(parentPath) as List<MusicInfo>).map { it.filePathMd5 }
        }

        var folder = Playlist(
            tab,
            com.bumptech.glide.u52c_2.ޅ(tab),
            songMd5Ids.size,
            "TITLE"
        )
        val rowId = folderDao.playlistDao.savePlaylist(folder)
        folder = folder.copy(id = rowId)

        if (songMd5Ids.isNotEmpty()) {
            folderDao.addMusics(folder, songMd5Ids)
        }

        folder = folder.copy(
            musicCount = songMd5Ids.size,
        )
        return folder
    }
}
