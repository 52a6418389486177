/*
 * Helpers for a RecyclerView's scrolling, decorations and layout manager. Grid managers are tested
 * before linear ones because GridLayoutManager extends LinearLayoutManager, so a linear check
 * alone would also match grids.
 */
package app.ui;

import android.support.v4.media.u52a_2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valbevel.ValbeVel;

import kotlin.jvm.internal.Intrinsics;

import app.core.AlphabetIndex;

public abstract class RecyclerViewKt {

    public static final void scrollToPositionCompat(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Position 0 returns at once without scrolling.
        if (i == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).scrollToPosition(i);
            return;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            // The offset works out to 0 pixels, since 0 times density plus 0.5 truncates to 0, so
            // the target item lands at the start edge; other layout manager types are not
            // scrolled.
            if (!AlphabetIndex.isReady) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, (int) (0 * u52a_2.Ԭ(ValbeVel.INSTANCE).density + 0.5f));
            } else {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, (int) (0 * u52a_2.Ԭ(ValbeVel.INSTANCE).density + 0.5f));
            }
        }
    }

    public static final void replaceItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
        // The count is read once because it drops with each removal: with 3 decorations,
        // re-reading it in the loop test would stop after 2 removals and leave one behind.
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            // each removal shifts the remaining decorations down to index 0
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    public static final void setLayoutManagerIfChanged(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(linearLayoutManager, "manager");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The same instance or an equivalent manager keeps the current one. Equivalent means two
        // grids with equal span count, orientation and reverse flag, or two non-grid linear
        // managers with equal orientation and reverse flag. A grid and a non-grid manager are
        // never equivalent.
        if (layoutManager == linearLayoutManager) {
            return;
        }
        if (layoutManager instanceof GridLayoutManager && (linearLayoutManager instanceof GridLayoutManager)) {
            if (((GridLayoutManager) layoutManager).getSpanCount() == ((GridLayoutManager) linearLayoutManager).getSpanCount() && ((GridLayoutManager) layoutManager).getOrientation() == ((GridLayoutManager) linearLayoutManager).getOrientation() && ((GridLayoutManager) layoutManager).getReverseLayout() == ((GridLayoutManager) linearLayoutManager).getReverseLayout()) {
                return;
            }
        } else if ((layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof GridLayoutManager) && !(linearLayoutManager instanceof GridLayoutManager) && ((LinearLayoutManager) layoutManager).getOrientation() == linearLayoutManager.getOrientation() && ((LinearLayoutManager) layoutManager).getReverseLayout() == linearLayoutManager.getReverseLayout()) {
            return;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
