/*
 * Adds spacing between the cells of a RecyclerView laid out by a GridLayoutManager. Each row after
 * the first gets a vertical gap above it. Horizontal insets are split so that every column loses
 * the same total width. The layout manager and its span count are cached across calls and
 * refreshed when either changes. Views under any other layout manager get no offsets.
 */
package app.recycler.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(horizontal: Int, vertical: Int) : RecyclerView.ItemDecoration() {
    val horizontalSpacing by lazy { horizontal }
    val verticalSpacing by lazy { vertical }
    /**
     * Cached layout manager and span count from the previous call; -1 means the span count has not
     * been read yet.
     */
    var gridLayoutManager: GridLayoutManager? = null
    var spanCount = -1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            // The span count is read again when the layout manager or its span count changes.
            if (gridLayoutManager != this.gridLayoutManager || spanCount != gridLayoutManager.spanCount) {
                this.gridLayoutManager = gridLayoutManager
                spanCount = gridLayoutManager.spanCount
            }
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // A view with no adapter position returns early, so its offsets stay as they were
            // passed in.
            if (childAdapterPosition == -1) {
                return
            }
            val spanSize =
                gridLayoutManager.spanSizeLookup.getSpanSize(childAdapterPosition)
            val spanIndex =
                gridLayoutManager.spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount)
            val spanGroupIndex =
                gridLayoutManager.spanSizeLookup.getSpanGroupIndex(childAdapterPosition,
                    spanCount)
            // Only rows after the first get a top gap, so the first row sits flush with the top.
            if (spanGroupIndex > 0) {
                outRect.top = verticalSpacing
            }
            // An item that fills every span gets no side insets and keeps only the top gap.
            if (spanSize == spanCount) {
                outRect.left = 0
                outRect.right = 0
                return
            }
            val horizontalSpacing = horizontalSpacing
            val spanCount = spanCount
            val i = ((spanCount - 1) * horizontalSpacing) / spanCount
            outRect.left = (i * spanIndex / spanCount) * spanCount
            outRect.right = i - outRect.left
            // Each cell's left is spacing*index/spanCount and its right is
            // spacing*(spanCount-index-size)/spanCount; e.g. spacing 12 and 3 spans of size 1 give
            // (0,8), (4,4), (8,0), so every gap between cells is 12.
            val i2 = horizontalSpacing * spanIndex
            outRect.left = i2 / spanCount
            outRect.right = horizontalSpacing * (spanCount - spanIndex - spanSize) / this.spanCount
        }
    }
}
