package app.lyric2;

import android.os.Looper;
import android.os.SystemClock;

import audio.FocusChangeDispatcher;
import com.github.selbetor.zero.music.widget.lyric.LyricTextView;
import com.github.selbetor.zero.music.widget.lyric.LyricView;

import engine.DelayKt;
import engine.IndexedAction;
import focus.FocusCallback;
import app.recycler.grid.DispatchRunnable;

import java.util.ArrayList;

import mediautil.Checks;
import mediautil.LooperHandler;
import mediautil.MediaUtil;

import player.PlaybackController;

/**
 * One runnable type for several posted jobs, with mode choosing the target's type. 0 is
 * LyricTextView, 1 is LyricView, 2 is FocusChangeDispatcher, and anything else is FocusCallback. A
 * mismatched target fails at the cast.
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
        boolean onOwnLooper = false;
        int argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0: {
                LyricTextView lyricTextView = (LyricTextView) target;
                // The flag is cleared before the generation check, so even a stale run lets a
                // later frame be scheduled.
                lyricTextView.highlightScheduled = false;
                // argument is the generation captured when the task was posted. A mismatch marks
                // the task stale, and it does nothing more.
                if (argument == lyricTextView.generation) {
                    lyricTextView.updatePlaybackPosition(lyricTextView.getCurrentTime());
                    lyricTextView.scheduleHighlightFrame();
                }
                return;
            }
            case 1: {
                LyricView lyricView = (LyricView) target;
                // Auto-scroll only runs for the newest request, with no user scroll pending, and
                // once the resume time has passed.
                if (argument == lyricView.scrollGeneration && !lyricView.hasScrolled
                        && SystemClock.uptimeMillis() >= lyricView.scrollResumeTime) {
                    ArrayList arrayList = lyricView.lyrics;
                    int currentIndex = lyricView.adapter.currentIndex;
                    Integer current = currentIndex;
                    Integer found = null;
                    if (currentIndex < 0 || currentIndex >= arrayList.size()) {
                        current = null;
                    }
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
            case 2:
                ((FocusChangeDispatcher) target).listener.onAudioFocusChange(argument);
                return;
            default: {
                DelayKt holder = ((FocusCallback) target).holder;
                String str = MediaUtil.TAG;
                PlaybackController controller = holder.core.queue;
                IndexedAction action = new IndexedAction(argument, 1);
                controller.getClass();
                // Requires running on the looper of the controller's handler before the controller
                // state is touched.
                Checks.checkState(Looper.myLooper() == ((LooperHandler) controller.handlerWrapper).handler.getLooper() ? true : onOwnLooper);
                controller.pendingCount++;
                controller.post(new DispatchRunnable(5, controller, action));
                Integer value = (Integer) controller.currentValue;
                controller.applyValue(argument);
                return;
            }
        }
    }

    /**
     * Shortcut constructor for the scroll-restore job (mode 1).
     */
    public LyricTask(int argument, LyricView lyricView) {
        this.mode = 1;
        this.argument = argument;
        this.target = lyricView;
    }
}
