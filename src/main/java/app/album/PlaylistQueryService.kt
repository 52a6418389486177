/*
 * Wraps a SongStore with playlist operations: creating a playlist row on first write, replacing or
 * adding its music references, changing its sort mode, and reading its members back in that mode's
 * order. Most write paths first call insertPlaylistIfNeeded, so a playlist whose id is 0 gets a
 * stored id before any reference row uses it. The add methods reject folder playlists through
 * checkNotFolderPlaylist, while syncPlaylistMusic does no such check. Member order comes from
 * music columns or, for CUSTOM, from each reference's sortIndex, which reindexPlaylistMusic
 * renumbers and hasUniqueMusicRefIndices checks.
 */
package app.album

import androidx.room.RoomRawQuery
import app.artist.data.*
import app.playback4.SortOrder
import playlist.Playlist
import playlist.PlaylistMusicCrossRef as PlaylistMusicRef
import kotlinx.coroutines.flow.Flow

class PlaylistQueryService(
    val playlistDao: SongStore
) {
    /**
     * Replaces the playlist's whole reference set with musicIds, numbering sortIndex from 0 in the
     * final order. For CUSTOM with stored order [b, a] and request [a, c, b, c], the result is [b,
     * a, c]. For other modes, musicIds is used as given, duplicates included.
     */
    suspend fun syncPlaylistMusic(playlist: Playlist, musicIds: List<String>) {
        val persisted = insertPlaylistIfNeeded(playlist)
        // Custom order: songs already in the playlist keep their order, the others are appended
        val orderedMusicIds = if (SortOrder.valueOf(playlist.sortOrder) == SortOrder.CUSTOM) {
            // distinct keeps the first occurrence of each id, so new ids are appended in
            // first-seen request order.
            val requestedIds = musicIds.distinct()
            val requestedIdSet = requestedIds.toSet()
            // Filtering to the request drops songs no longer wanted, and sorting by sortIndex
            // keeps their stored relative order.
            val sortedExistingIds = playlistDao.loadSong(persisted.id)
                .filter { it.musicId in requestedIdSet }
                .sortedBy { it.sortIndex }
                .map { it.musicId }

            val sortedExistingIdSet = sortedExistingIds.toSet()
            val keptRequestedIds = requestedIds.filterNot { it in sortedExistingIdSet }
            sortedExistingIds + keptRequestedIds
        } else {
            musicIds
        }

        // Old references are removed before the insert, so the new list fully replaces them rather
        // than merging.
        playlistDao.deleteAllRefs(persisted.id)
        playlistDao.insertSongs(
            orderedMusicIds.mapIndexed { index, musicId ->
                PlaylistMusicRef(
                    playlistId = persisted.id,
                    musicId = musicId,
                    sortIndex = index
                )
            }
        )
        playlistDao.deleteSong(persisted.id)
    }

    suspend fun addMusic(playlist: Playlist, musicId: String) {
        playlist.checkNotFolderPlaylist()
        val persisted = insertPlaylistIfNeeded(playlist)
        // New references get sortIndex 0, so under CUSTOM they tie with other zero entries until
        // reindexPlaylistMusic renumbers them.
        playlistDao.insertSong(
            PlaylistMusicRef(
                playlistId = persisted.id,
                musicId = musicId,
                sortIndex = 0
            )
        )
        // The count comes from re-running the member query after the insert, using the playlist's
        // stored sortOrder.
        playlistDao.saveSong(
            persisted.copy(musicCount = getPlaylistSongs(persisted).size)
        )
    }

    suspend fun addMusicByPath(playlist: Playlist, musicPath: String) {
        playlist.checkNotFolderPlaylist()
        val persisted = insertPlaylistIfNeeded(playlist)
        playlistDao.addSong(
            PlaylistMusicRef(
                playlistId = persisted.id,
                musicId = musicPath,
                sortIndex = 0
            )
        )
        playlistDao.deleteSong(persisted.id)
    }

    suspend fun addMusics(playlist: Playlist, musicIds: List<String>) {
        playlist.checkNotFolderPlaylist()
        val persisted = insertPlaylistIfNeeded(playlist)
        playlistDao.insertSongs(
            musicIds.map { musicId ->
                PlaylistMusicRef(
                    playlistId = persisted.id,
                    musicId = musicId,
                    sortIndex = 0
                )
            }
        )
        playlistDao.deleteSong(persisted.id)
    }

    suspend fun updatePlaylistSortMode(
        playlist: Playlist,
        isReversed: Boolean,
        sortOrder: SortOrder
    ) {
        playlistDao.saveSong(
            playlist.copy(
                sortOrder = sortOrder.name,
                sortReversed = isReversed
            )
        )
    }

    suspend fun getPlaylistMemberCount(playlistId: Long): Int {
        return playlistDao.getSongReferenceCount(playlistId)
    }

    suspend fun getPlaylistSongs(playlist: Playlist): List<*> {
        // SortOrder.valueOf throws IllegalArgumentException if the stored string names no
        // SortOrder constant.
        val query = buildPlaylistMusicQuery(playlist.id, SortOrder.valueOf(playlist.sortOrder))
        return playlistDao.querySongsWithIndex(query)
    }

    /**
     * Renumbers from 0 in the order loadSong returns the references, not by their current
     * sortIndex.
     */
    suspend fun reindexPlaylistMusic(playlist: Playlist) {
        playlistDao.reindexRefs(
            playlistDao.loadSong(playlist.id).mapIndexed { index, ref ->
                ref.copy(sortIndex = index)
            }
        )
    }

    suspend fun deleteMusicRefs(ids: ArrayList<String>) {
        playlistDao.deleteSongsBy(ids)
    }

    suspend fun addMusicsDeduped(playlist: Playlist, ids: ArrayList<String>) {
        playlist.checkNotFolderPlaylist()
        val persisted = insertPlaylistIfNeeded(playlist)
        playlistDao.insertRefsIgnore(
            ids.map { musicId ->
                PlaylistMusicRef(
                    playlistId = persisted.id,
                    musicId = musicId,
                    sortIndex = 0
                )
            }
        )
        playlistDao.deleteSong(persisted.id)
    }

    suspend fun insertMusicRefs(
        playlist: Playlist,
        refs: ArrayList<PlaylistMusicRef>
    ): Long {
        playlist.checkNotFolderPlaylist()
        // Saves the playlist whatever its id, then stamps every ref with the returned id so refs
        // built for another playlist land on this one.
        val playlistId = playlistDao.savePlaylist(playlist)
        playlistDao.insertSongs(
            refs.map { it.copy(playlistId = playlistId) }
        )
        playlistDao.deleteSong(playlistId)
        return playlistId
    }

    suspend fun getAllPlaylistNames(): List<String> {
        return playlistDao.getAllPlaylistSnapshot().map { it.name }
    }

    suspend fun deleteOrphans() {
        playlistDao.deleteOrphans()
    }

    suspend fun insertPlaylistIfNeeded(playlist: Playlist): Playlist {
        // An id of 0 marks a playlist that has not been stored yet.
        return if (playlist.id != 0L) {
            playlist
        } else {
            val id = playlistDao.savePlaylist(playlist)
            playlist.copy(id = id)
        }
    }

    suspend fun hasUniqueMusicRefIndices(playlist: Playlist): Boolean {
        val songIndices = playlistDao.loadSong(playlist.id).map { it.sortIndex }
        // Indices [0, 0, 1] give a set of size 2 against a list of 3, so false; an empty playlist
        // returns true.
        return songIndices.toSet().size == songIndices.size
    }

    fun observeAllPlaylists(): Flow<List<Playlist>> {
        return playlistDao.getAllPlaylistsFlow()
    }

    fun observePlaylist(playlist: Playlist): Flow<Playlist?> {
        return playlistDao.getPlaylistFlow(playlist.id)
    }

    fun Playlist.checkNotFolderPlaylist() {
        // require throws IllegalArgumentException with this message when the playlist is a folder.
        require(!isFolder) {
            "Folder playlist members are synchronized from folder path"
        }
    }

    companion object {
        /**
         * Joins music rows to references on the file-path MD5 stored as music_id. The playlist id
         * is written into the SQL text.
         */
        fun buildPlaylistMusicQuery(
            playlistId: Long,
            sortOrder: SortOrder
        ): RoomRawQuery {
            // Only CUSTOM states a direction; the other clauses fall back to SQL's ascending
            // default, and sortReversed is not applied in this query.
            val orderByClause = when (sortOrder) {
                SortOrder.TITLE -> "m.title_initial,m.title"
                SortOrder.ARTIST -> "m.artist_initial,m.artist"
                SortOrder.ALBUM -> "m.album_initial,m.album,m.album_disc,m.album_track"
                SortOrder.PLAY_COUNT -> "m.play_count"
                SortOrder.ADD_TIME -> "m.add_time"
                SortOrder.CUSTOM -> "pmc.sort_index ASC"
            }

            return RoomRawQuery(
                """
            SELECT m.* FROM music_info m
            INNER JOIN playlist_music_cross_ref pmc ON m.file_path_md5 = pmc.music_id
            WHERE pmc.playlist_id = $playlistId
            ORDER BY $orderByClause
        """.trimIndent()
            )
        }
    }
}
