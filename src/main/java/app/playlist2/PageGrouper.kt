/*
 * Builds an album's display list by grouping its tracks by disc, ordering each disc by track
 * number, and flattening them as Track wrappers.
 */
package app.playlist2

import app.album.AlbumRepository
import app.db.album.Album
import java.io.Serializable
import java.util.TreeMap

class PageGrouper(
	private val pageSource: AlbumRepository
) {

	suspend fun groupByIndex(menuId: Album): Serializable {
		val allTracks = pageSource.loadAlbumTracks(menuId)
		val byDisc = allTracks.groupBy { it.albumDisc }
		val withSortedTracks = byDisc.map { (disc, tracks) ->
			disc to tracks.sortedBy { it.albumTrack }
		}.toMap()
		// TreeMap orders the discs by key, so tracks on discs 2 and 1 come out with disc 1's
		// divider first.
		val sortedByDisc = TreeMap(withSortedTracks)
		// Each disc contributes a divider followed by its tracks
		return sortedByDisc.flatMapTo(ArrayList<Any>()) { buildList<Any> {
			addAll(listOf(DiscDivider(it.key)))
			val k = it.value.map { v -> Track(v) }
			addAll(k)
		} }
	}
}
