/*
 * Sends the linear layout manager's smooth scrolls through one SnapScroller built at construction,
 * so every smoothScrollToPosition call retargets and restarts the same instance instead of
 * allocating a new one.
 */
package com.github.selbetor.zero.music.widget.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.scroll.SnapScroller;

public final class ZeroLinearLayoutManager extends LinearLayoutManager {
    /**
     * Created once in the constructor and shared by all scroll requests; it is public, so callers
     * can read it.
     */
    public final SnapScroller smoothScroller;

    public ZeroLinearLayoutManager(
            Context context
    ) {
        super(context);
        new SnapScroller(
                context,
                0
        );
        smoothScroller = new SnapScroller(
                context,
                1
        );
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        SnapScroller snapScroller = smoothScroller;
        // The target must be set before startSmoothScroll, because the scroller needs its position
        // when it starts.
        snapScroller.setTargetPosition(i);
        startSmoothScroll(snapScroller);
    }
}
