/*
 * Finishes an unhighlight animation on a LyricTextView: when the animator ends, the view goes back
 * to IDLE, its unhighlight paint gets the default colour and a redraw is posted for the next
 * animation frame.
 */
package app.lyric2;

import android.animation.Animator;

import com.github.selbetor.zero.music.widget.lyric.LyricTextView;

public final class HighlightAnimatorListener implements Animator.AnimatorListener {
    public final int index;
    public final LyricTextView view;

    public HighlightAnimatorListener(int index, LyricTextView view) {
        this.index = index;
        this.view = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LyricTextView lyricTextView = this.view;
        int i = lyricTextView.cancelCount;
        // An end is ignored unless index still equals the view's cancelCount and the view is still
        // in UNHIGHLIGHT, so an end whose index no longer matches, or that arrives after the state
        // has moved on, changes nothing.
        if (this.index != i || lyricTextView.highlightState != HighlightState.UNHIGHLIGHT) {
            return;
        }
        lyricTextView.highlightState = HighlightState.IDLE;
        lyricTextView.unhighlightPaint.setColor(lyricTextView.getDefaultColor());
        lyricTextView.postInvalidateOnAnimation();
    }
}
