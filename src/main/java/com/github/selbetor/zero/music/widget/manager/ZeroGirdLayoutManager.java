/*
 * Makes programmatic smooth scrolls in a single-span grid go through a SnapScroller: each
 * smoothScrollToPosition call builds a fresh scroller, points it at the requested adapter position
 * and hands it to the layout manager to run.
 */
package com.github.selbetor.zero.music.widget.manager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.scroll.SnapScroller;

public final class ZeroGirdLayoutManager extends GridLayoutManager {

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        SnapScroller snapScroller = new SnapScroller(
                null,
                1
        );
        snapScroller.setTargetPosition(i);
        startSmoothScroll(snapScroller);
    }

    protected ZeroGirdLayoutManager() {
        // A span count of 1 gives a grid with one item across.
        super(null, 1);
    }
}
