/*
 * Deferred task posted to a LyricView2. Mode 0 refreshes the highlight and any other mode scrolls
 * to a line. The index is a token captured at post time, and the task acts only if it still equals
 * the view's current token, so a superseded post does nothing.
 */
package app.lyric2;

import android.os.SystemClock;

import com.github.selbetor.zero.music.widget.lyric.LyricView2;

import java.util.ArrayList;

public final class LyricScrollRunnable implements Runnable {
    public final int mode;
    public final int index;
    public final LyricView2 view;

    public LyricScrollRunnable(
            int index, LyricView2 view,
            int mode
    ) {
        this.mode = mode;
        this.index = index;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LyricView2 view = this.view;
                if (index == view.animationToken) {
                    view.refreshHighlight();
                }
                break;
            }
            default: {
                LyricView2 view = this.view;
                // A scroll also needs no pending scroll and an expired scroll lock; otherwise the
                // task does nothing.
                if (index == view.scrollGeneration && !view.needsScroll
                        && SystemClock.uptimeMillis() >= view.scrollLockUntil) {
                    ArrayList lyrics = view.lyrics;
                    // Prefer the pending line, then the focused line, then the line at the current position.
                    int line = view.animToLine;
                    if (line < 0 || line >= lyrics.size()) {
                        line = view.focusedLine;
                        if (line < 0 || line >= lyrics.size()) {
                            line = view.findLineIndex(view.currentPosition);
                            // If even the line found at the current position is out of range, the
                            // task ends without scrolling.
                            if (line < 0 || line >= lyrics.size()) {
                                return;
                            }
                        }
                    }
                    int focusedLine = view.focusedLine;
                    // Changing line runs the transition first: with focusedLine 3 and animToLine 5
                    // it transitions from 3 to 5, then scrolls to 5.
                    if (line != focusedLine) {
                        view.startLineTransition(focusedLine, line, view.currentPosition);
                    }
                    view.scrollToLine(line, true);
                }
                break;
            }
        }
    }
}
