/*
 * Runnable posted to drive lyric views, with argument as a generation token: the job works only if
 * it still matches the target's current generation, so a post whose token is stale does nothing.
 * Mode 0 advances a LyricTextView's highlight and schedules its next frame; mode 1 scrolls a
 * LyricView back to the active line.
 */
package app.lyric2;

import android.os.Looper;
import android.os.SystemClock;

import com.github.selbetor.zero.music.widget.lyric.LyricTextView;
import com.github.selbetor.zero.music.widget.lyric.LyricView;


import java.util.ArrayList;


/**
 * One runnable type for several posted jobs, with mode choosing the target's type. 0 is
 * LyricTextView and 1 is LyricView. A mismatched target fails at the cast.
 */
public final class LyricTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int argument;

    public LyricTask(int argument, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0: {
                LyricTextView lyricTextView = (LyricTextView) target;
                // Cleared before the generation check, so it is false after every run whether or
                // not the token matches.
                lyricTextView.highlightScheduled = false;
                if (argument == lyricTextView.generation) {
                    lyricTextView.updatePlaybackPosition(lyricTextView.getCurrentTime());
                    lyricTextView.scheduleHighlightFrame();
                }
                return;
            }
            case 1: {
                LyricView lyricView = (LyricView) target;
                // Skips the scroll if the token is stale, the user has scrolled, or
                // scrollLockUntil (uptime milliseconds) has not yet passed.
                if (argument == lyricView.scrollGeneration && !lyricView.hasScrolled
                        && SystemClock.uptimeMillis() >= lyricView.scrollLockUntil) {
                    ArrayList arrayList = lyricView.lyrics;
                    int currentIndex = lyricView.adapter.currentIndex;
                    Integer current = currentIndex;
                    Integer found = null;
                    if (currentIndex < 0 || currentIndex >= arrayList.size()) {
                        current = null;
                    }
                    // Fallback is the line found for currentPosition + 150, e.g. 10000 looks up
                    // 10150; it is used only when the adapter's currentIndex is out of range, and
                    // nothing scrolls if both are.
                    int lineIndex = lyricView.findLineIndex(Math.abs(lyricView.currentPosition + 150L));
                    Integer candidate = lineIndex;
                    if (lineIndex >= 0 && lineIndex < arrayList.size()) {
                        found = candidate;
                    }
                    int line;
                    if (current != null) {
                        line = current;
                    } else {
                        if (found == null) {
                            return;
                        }
                        line = found;
                    }
                    lyricView.scrollToLine(line, true);
                }
                return;
            }
            default:
                // Modes 2 and up were the media libraries' audio-focus runnables, which R8 merged
                // here; the libraries keep their own copies, so nothing posts them with this class.
                throw new IllegalArgumentException("LyricTask mode " + mode);
        }
    }

    /**
     * Shortcut for a mode 1 scroll job on a LyricView.
     */
    public LyricTask(int argument, LyricView lyricView) {
        this.mode = 1;
        this.argument = argument;
        this.target = lyricView;
    }
}
