package batch

import playlist.Playlist
import java.io.Serializable

/** What a batch screen works on: the whole store, or one playlist. */
sealed interface BatchTarget : Serializable

/** The store's songs: the batch action removes songs from the library and blacklists them. */
object DefaultBatchTarget : BatchTarget

/** One playlist's songs: the batch action takes songs out of that playlist. */
class PlaylistBatchTarget(@JvmField val playlist: Playlist) : BatchTarget {
    val playlistId: Long get() = playlist.id
}
