/*
 * Relays RecyclerView scroll events to a lyric view so it can track user scrolling and reschedule
 * its scroll-restore job. A drag sets the target's flag and schedules a restore, reaching idle
 * after a drag clears the flag and schedules again, and vertical movement while the flag is set
 * keeps rescheduling.
 */
package app.lyric2;

import androidx.fluidrecyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;


/**
 * mode picks the target: 0 is LyricView and 1 is LyricView2. A mismatched target fails at the
 * cast.
 */
public final class LyricScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object target;

    public LyricScrollListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int i) {
        switch (mode) {
            case 0:
                LyricView lyricView = (LyricView) target;
                // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE; settling (2)
                // changes nothing, so only a finger drag marks the view as scrolled.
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
            // Unlike onScrolled, an unknown mode here is ignored rather than thrown.
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 0: {
                LyricView lyricView = (LyricView) target;
                // dy != 0 skips callbacks without vertical movement, such as the zero-delta call
                // RecyclerView makes after a layout.
                if (lyricView.hasScrolled && dy != 0) {
                    LyricView.scheduleScrollRestore(lyricView);
                }
                return;
            }
            case 1:
                // For LyricView2, movement while the flag is clear refreshes the highlight instead
                // of rescheduling.
                if (dy != 0) {
                    LyricView2 lyricView2 = (LyricView2) target;
                    if (lyricView2.needsScroll) {
                        LyricView2.scheduleScrollRestore(lyricView2);
                    } else {
                        lyricView2.refreshHighlight();
                    }
                }
                return;
            default:
                // Other modes were the list library's fast-scroller listener, which R8 merged here;
                // the library keeps its own copy, so nothing reaches this class with them.
                throw new IllegalArgumentException("LyricScrollListener mode " + this.mode);
        }
    }
}
