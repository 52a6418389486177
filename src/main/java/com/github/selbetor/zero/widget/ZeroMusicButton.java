/*
 * Makes an image view clickable from construction and plays a shrink-and-fade animation on touch
 * down and the reverse on up or cancel, leaving click handling to the superclass. Both animations
 * use fixed start values, so a press that interrupts the release animation jumps to full size
 * before shrinking again.
 */
package com.github.selbetor.zero.widget;

public final class ZeroMusicButton extends androidx.appcompat.widget.AppCompatImageView {
    public ZeroMusicButton(android.content.Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge constructor replaces both attrs and defStyleAttr
        // with their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public ZeroMusicButton(android.content.Context context, android.util.AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public ZeroMusicButton(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public final boolean onTouchEvent(android.view.MotionEvent paramMotionEvent) {
        ZeroMusicButton view = this;
        // Feedback runs only while the view is clickable; setClickable(false) turns it off.
        if (view.isClickable()) {
            if (paramMotionEvent.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                android.animation.AnimatorSet animatorSet = new android.animation.AnimatorSet();
                animatorSet.setDuration(200L);
                android.animation.ObjectAnimator animatorX = android.animation.ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 0.92f});
                android.animation.ObjectAnimator animatorY = android.animation.ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 0.92f});
                android.animation.ObjectAnimator alpha = android.animation.ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.7f});
                animatorSet.play(animatorX).with(animatorY).with(alpha);
                animatorSet.start();
            } else if (android.view.MotionEvent.ACTION_CANCEL == paramMotionEvent.getAction() ||
                    android.view.MotionEvent.ACTION_UP == paramMotionEvent.getAction()) {
                android.animation.AnimatorSet animatorSet = new android.animation.AnimatorSet();
                animatorSet.setDuration(250L);
                android.animation.ObjectAnimator animatorX = android.animation.ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.92f, 1.0f});
                android.animation.ObjectAnimator animatorY = android.animation.ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.92f, 1.0f});
                android.animation.ObjectAnimator alpha = android.animation.ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7f, 1.0f});
                animatorSet.play(animatorX).with(animatorY).with(alpha);
                animatorSet.start();
            }
        }
        // The superclass result is returned unchanged, so click detection and event consumption
        // follow the normal ImageView rules.
        return super.onTouchEvent(paramMotionEvent);
    }

    // Default-argument bridge: bits in mask mark which arguments fall back to their defaults
    public ZeroMusicButton(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultMarker) {
        this(context,
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
