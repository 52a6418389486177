package app.playlist3

import androidx.emoji2.text.u78a_2
import androidx.room.util.performSuspending
import app.album.PlaylistQueryService
import app.artist.data.ConnectionAction
import app.artist.data.deleteAllRefs
import app.artist.data.getAllPlaylistSnapshot
import app.artist.data.getPlaylistFlow
import app.artist.data.insertSongs
import app.model.MusicInfo
import app.playback4.SortOrder
import app.playlist2.FolderRepository
import app.playlist2.PlaylistFolderManager
import com.bumptech.glide.u52c_2
import kotlinx.coroutines.flow.first
import playlist.Playlist
import playlist.PlaylistMusicCrossRef

/**
 * The repository that the transfer routes work on (ImportRoute, PlaylistRoute, ScanConfigRoute),
 * over the sources that the transfer start hands to the route blocks (u78a_2 with three captures):
 * for the playlists, the playlist service, the folder repository and the folder manager; for the
 * songs, the song repository, the scanner and the known hashes. Playlists are made, read, changed
 * and deleted the way the playlist screens do it.
 */
class PlaylistRepository(private val sources: u78a_2) {
    private val playlists get() = sources.first as PlaylistQueryService
    private val folders get() = sources.second as FolderRepository
    private val folderManager get() = sources.third as PlaylistFolderManager

    /** The song sources' scanner. */
    val scanner: Any? get() = sources.second

    suspend fun allPlaylists(): List<PlaylistDto> = playlists.playlistDao.getAllPlaylistSnapshot().map { it.toDto() }

    /** A folder playlist follows its folder; a fixed one needs a title no playlist has yet. */
    suspend fun createPlaylist(title: String, type: String?, folderPath: String?): PlaylistDto {
        val created = if (type == "FOLDER") {
            folders.loadFolder(title, folderPath.orEmpty())
        } else {
            require(title !in playlists.getAllPlaylistNames()) { "Playlist title already exists" }
            playlists.insertPlaylistIfNeeded(Playlist(title, u52c_2.ޅ(title), 0, SortOrder.TITLE.name))
        }
        return created.toDto()
    }

    private suspend fun playlist(id: Long): Playlist? = playlists.playlistDao.getPlaylistFlow(id).first()

    suspend fun getPlaylistDetail(id: Long): PlaylistDetailDto? {
        val playlist = playlist(id) ?: return null
        @Suppress("UNCHECKED_CAST")
        val songs = playlists.getPlaylistSongs(playlist) as List<MusicInfo>
        return PlaylistDetailDto(playlist.toDto(), ArrayList(songs.map { it.toDto() }))
    }

    /**
     * Each value given is applied: the sort, a folder playlist's folder, a fixed playlist's songs
     * (placed at the given sort indices, else kept in the playlist's own order).
     */
    suspend fun updatePlaylist(
        id: Long,
        musics: List<*>?,
        sortIndices: List<*>?,
        sortType: String?,
        sortDescend: Boolean?,
        folderPath: String?,
    ) {
        var playlist = playlist(id) ?: throw NoSuchElementException("Playlist not found")
        if (sortType != null || sortDescend != null) {
            playlists.updatePlaylistSortMode(
                playlist,
                sortDescend ?: playlist.sortReversed,
                SortOrder.valueOf(sortType ?: playlist.sortOrder),
            )
            playlist = playlist(id) ?: playlist
        }
        if (folderPath != null && playlist.isFolder) {
            playlist = folderManager.convertToFolder(playlist, folderPath)
        }
        if (musics != null) {
            require(!playlist.isFolder) { "Folder playlist members are synchronized from folder path" }
            val ids = musics.map { it as String }
            if (sortIndices != null && sortIndices.size == ids.size) {
                playlists.playlistDao.deleteAllRefs(id)
                playlists.playlistDao.insertSongs(ids.mapIndexed { i, musicId -> PlaylistMusicCrossRef(id, musicId, (sortIndices[i] as Number).toInt()) })
                playlists.playlistDao.deleteSong(id)
            } else {
                playlists.syncPlaylistMusic(playlist, ids)
            }
        }
    }

    /** The playlist goes with its song places. */
    suspend fun deletePlaylist(id: Long) {
        val playlist = playlist(id) ?: return
        val store = playlists.playlistDao
        store.deleteAllRefs(id)
        performSuspending(store.database, false, true, ConnectionAction(store, playlist, 2))
    }

    private fun Playlist.toDto() =
        PlaylistDto(musicCount, playCount, id, name, initial, sortOrder, playlistType, folderPath, sortReversed)
}

/** A song as the transfer routes answer it. */
internal fun MusicInfo.toDto() = MusicInfoDto(
    title, artist, album, albumDisc, albumTrack, filePath, duration, addTime, editTime, playCount,
    titleInitial, artistInitial, albumInitial, fileType, description, fileSize, genre, genreId, filePathMd5, fileMd5,
)
