/*
 * RecyclerView asks for each child's offsets during layout; the base call resets the rect, then
 * only its bottom edge is set from the stored spacing.
 */
package app.recycler.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/** Adds a fixed gap below every item. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;

    public SpacingItemDecoration(float f) {
        this.spacing = f;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // The float is truncated toward zero, so 12.7f gives 12 pixels and 0.9f gives none.
        outRect.bottom = (int) this.spacing;
    }
}
