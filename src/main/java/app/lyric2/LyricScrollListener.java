package app.lyric2;

import androidx.fluidrecyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;

import recycler.AdvanceContinuation;
import recycler.RecyclerScrollListener;

/**
 * mode picks the target: 0 is LyricView and 1 is LyricView2. Any other value targets the
 * AdvanceContinuation scrollbar state. A mismatched target fails at the cast.
 */
public final class LyricScrollListener extends RecyclerScrollListener {
    public final int mode;
    public final Object target;

    public LyricScrollListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Only modes 0 and 1 react to state changes. Any other mode ignores them.
        switch (mode) {
            case 0:
                LyricView lyricView = (LyricView) target;
                // State 1 marks a user scroll and delays the restore. Returning to 0 after such a
                // scroll clears the flag and reschedules. Other states are ignored.
                if (i != 0) {
                    if (i == 1) {
                        lyricView.hasScrolled = true;
                        LyricView.scheduleScrollRestore(lyricView);
                        return;
                    }
                    return;
                } else if (lyricView.hasScrolled) {
                    lyricView.hasScrolled = false;
                    LyricView.scheduleScrollRestore(lyricView);
                    return;
                } else {
                    return;
                }
            case 1:
                LyricView2 lyricView2 = (LyricView2) target;
                if (i != 0) {
                    if (i == 1) {
                        lyricView2.needsScroll = true;
                        LyricView2.scheduleScrollRestore(lyricView2);
                        return;
                    }
                    return;
                } else if (lyricView2.needsScroll) {
                    lyricView2.needsScroll = false;
                    LyricView2.scheduleScrollRestore(lyricView2);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx) {
        switch (this.mode) {
            case 0: {
                LyricView lyricView = (LyricView) target;
                // Any non-zero move during a user scroll pushes the restore back again.
                if (lyricView.hasScrolled && dx != 0) {
                    LyricView.scheduleScrollRestore(lyricView);
                }
                return;
            }
            case 1:
                // In mode 1, movement with no user scroll pending only refreshes the highlight.
                if (dx != 0) {
                    LyricView2 lyricView2 = (LyricView2) target;
                    if (lyricView2.needsScroll) {
                        LyricView2.scheduleScrollRestore(lyricView2);
                    } else {
                        lyricView2.refreshHighlight();
                    }
                }
                return;
            default: {
                AdvanceContinuation advanceContinuation = (AdvanceContinuation) target;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = advanceContinuation.minimumRange;
                int verticalRange = advanceContinuation.recyclerView.computeVerticalScrollRange();
                int verticalExtent = advanceContinuation.verticalExtent;
                // An axis scrolls only if its content exceeds the visible extent and that extent
                // is at least minimumRange.
                advanceContinuation.canScrollVertically = verticalRange - verticalExtent > 0 && verticalExtent >= minimumRange;
                int horizontalRange = advanceContinuation.recyclerView.computeHorizontalScrollRange();
                int horizontalExtent = advanceContinuation.horizontalExtent;
                boolean z;
                if (horizontalRange - horizontalExtent > 0 && horizontalExtent >= minimumRange) {
                    z = true;
                } else {
                    z = false;
                }
                advanceContinuation.canScrollHorizontally = z;
                boolean vertical = advanceContinuation.canScrollVertically;
                // With neither axis scrollable, the state drops to 0 unless it is already 0.
                if (!vertical && !z) {
                    if (advanceContinuation.scrollState != 0) {
                        advanceContinuation.setState(0);
                    }
                } else {
                    if (vertical) {
                        float extent = verticalExtent;
                        // Example: extent 1000, offset 500 and range 4000 give (500 + 500) * 1000
                        // / 4000 = 250.
                        advanceContinuation.verticalThumbCenter = (int) ((extent / 2.0F + verticalOffset) * extent / verticalRange);
                        // Thumb size is extent² / range, capped at extent. For example, 1000 *
                        // 1000 / 4000 = 250.
                        advanceContinuation.verticalThumbSize = Math.min(verticalExtent, verticalExtent * verticalExtent / verticalRange);
                    }
                    if (advanceContinuation.canScrollHorizontally) {
                        float extent = horizontalExtent;
                        advanceContinuation.horizontalThumbCenter = (int) ((extent / 2.0F + horizontalOffset) * extent
                                / horizontalRange);
                        advanceContinuation.horizontalThumbSize = Math.min(horizontalExtent, horizontalExtent * horizontalExtent / horizontalRange);
                    }
                    int state = advanceContinuation.scrollState;
                    // Only states 0 and 1 are set to 1. Any other state is left as it is.
                    if (state == 0 || state == 1) {
                        advanceContinuation.setState(1);
                    }
                }
                return;
            }
        }
    }
}
