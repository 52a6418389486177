/*
 * Builds the album grid list: a header layout, then the albums as one DataList. The row layout
 * depends on the enabled flag, and an empty-state layout is used when there are no rows. Two
 * FunctionAdapter callbacks give the list a stable id and comparable content for each album, so it
 * can tell when rows change.
 */
package app.album3

import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Layout
import ml.sky233.zero.music.R
import app.db.album.Album

class AlbumListBuilder(
    val rows: List<Album>,
    val enabled: Boolean,
    val owner: AlbumViewModel,
) {
    suspend fun build(): Any {
        return buildList() {
            Layout(R.layout.item_album_header)
            DataList(
                rows,
                owner.layoutOptions[enabled]!!,
                R.layout.item_empty_state,
                false,
                FunctionAdapter(1, owner, AlbumViewModel::class.java, "albumDiffId", "albumDiffId(Lcom/github/selbetor/zero/music/core/logic/database/entity/album/Album;)Ljava/lang/Object;", 0, 0, case = 0),
                FunctionAdapter(1, owner, AlbumViewModel::class.java, "albumDiffContent", "albumDiffContent(Lcom/github/selbetor/zero/music/core/logic/database/entity/album/Album;)Lcom/github/selbetor/zero/music/ui/album/AlbumDiffContent;", 0, 0, case = 1)
            )
        }
    }
}
