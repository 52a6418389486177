package app.playlist

import app.album.AlbumRepository
import app.album.ArtistRepository
import app.album.PlaylistQueryService
import app.db.album.Album
import app.db.artist.Artist
import app.model.MusicInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import playlist.Playlist
import java.io.Serializable

/**
 * The task MusicViewModel launches to play a song of an album (mode 0), an artist (1) or a playlist
 * (2): the collection's songs become the queue, unless it is the collection already playing
 * (forceRefresh), and the queue plays from the target song.
 */
@Suppress("UNCHECKED_CAST")
class PlayCollectionTask(
    private val forceRefresh: Boolean,
    private val owner: MusicViewModel,
    private val key: Serializable,
    private val target: MusicInfo,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // With forceRefresh set, no songs are reloaded and the existing queue is reused.
        if (!forceRefresh) {
            // key must be an Album for mode 0, an Artist for mode 1, or a Playlist otherwise, or
            // the cast throws.
            val songs = when (mode) {
                0 -> (owner.playlistProvider as Lazy<AlbumRepository>).value.loadAlbumTracks(key as Album)
                1 -> (owner.queueProvider as Lazy<ArtistRepository>).value.loadArtists(key as Artist)
                else -> (owner.coreProvider as Lazy<PlaylistQueryService>).value.getPlaylistSongs(key as Playlist)
            } as List<MusicInfo>

            owner.songRepository.reorderQueue(songs)
        }

        val queue = owner.songRepository.advanceByMode(owner.songRepository.playMode.value)
        val matchedIndex = queue.indexOfFirst { it == target }
        val indexToSet = when {
            // When target is not in the queue, the value returned by removeItem becomes the index.
            matchedIndex != -1 -> matchedIndex
            else -> owner.songRepository.removeItem(target)
        }

        // The player plays from the queue's flow, so it waits until that shows the new order (or the
        // target where removeItem put it).
        owner.songRepository.queueItems.first { if (matchedIndex != -1) it == queue else it.getOrNull(indexToSet) == target }
        owner.musicCore.playAt(indexToSet)
    }
}
