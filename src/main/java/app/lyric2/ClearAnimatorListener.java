/*
 * Clears the holder's translation color animator reference when that fade ends, so later binds
 * find no live animator; the other callbacks do nothing.
 */
package app.lyric2;

import android.animation.Animator;

public final class ClearAnimatorListener implements Animator.AnimatorListener {
    public final LyricViewHolder2 holder;

    public ClearAnimatorListener(LyricViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // This also runs after a cancel, because an Android animator calls onAnimationEnd after
        // onAnimationCancel.
        holder.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
