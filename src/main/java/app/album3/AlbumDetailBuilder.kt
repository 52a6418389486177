/*
 * Builds the album detail list and emits it to the owner's headerItems flow. The list holds a
 * header layout, then one divider row per disc and one music row per track, in the order the
 * repository's grouping returns them.
 */
package app.album3

import app.db.album.Album
import app.playlist2.DiscDivider
import app.playlist2.Track
import valbevel.databinding.recycler.Data
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Layout
import ml.sky233.zero.music.R

class AlbumDetailBuilder(
    val owner: AlbumViewModel,
    val album: Album,
) {
    suspend fun build() {
        buildList() {
            Layout(R.layout.item_album_detail_header)
            // Each element must be a DiscDivider or a Track. Any other element throws
            // NoWhenBranchMatchedException, so nothing is emitted.
            for (x in owner.repository.groupByIndex(album) as List<*>) {
                when (x) {
                    is DiscDivider -> Data(x.disc, R.layout.item_album_divider, false)
                    is Track -> DataList(listOf(x.music), R.layout.item_album_music)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }.let { x -> owner.headerItems.emit(x) }
    }
}
