/*
 * Gives a LinearLayout press feedback and runs its own click and long-click detection.
 * onTouchEvent records the down point, starts either a shrink-and-fade animation or a pressed
 * ripple state, and schedules resetRunnable after the system long-press timeout. Moving past touch
 * slop cancels that schedule, and UP calls performClick only if the finger neither moved nor
 * triggered the long press. releasePress reverses the feedback for the current mode, and
 * pressState keeps press and release paired. On attach, mode and ripple color are reset from the
 * static defaults or shape.ShapeDefaults, overwriting the constructor and any earlier setter
 * values.
 */
package com.github.selbetor.zero.widget;

public final class ZeroLineLayout extends android.widget.LinearLayout {
    public final float touchSlop;
    public final long longPressTimeout;

    /**
     * Shared by every instance and read on each attach; null means fall back to
     * shape.ShapeDefaults.
     */
    public static shape.AnimationMode defaultAnimationMode = null;
    public static Integer defaultRippleColor = null;

    public float downX;
    public float downY;
    /**
     * hasMoved is set once the finger leaves the touch-slop square around the down point; handled
     * is set when the long press has fired, so UP does not also click.
     */
    public boolean hasMoved;
    public boolean handled;

    public boolean animationEnabled;
    public shape.AnimationMode animationMode;
    public int rippleColor;
    public common.PlayerStateCollector pressState;
    /**
     * Kept so a new press can cancel an unfinished release; the press animation then starts from
     * the current scale and alpha. Example: a release interrupted at scale 0.96 animates 0.96 to
     * 0.92 instead of jumping.
     */
    private android.animation.AnimatorSet releaseAnimator;

    /**
     * Posted on each DOWN with delay longPressTimeout; when it runs, it marks the gesture handled,
     * performs the long click and releases the press while the finger may still be down.
     */
    public final Runnable resetRunnable =
            () -> { handled = true; performLongClick(); releasePress(); };

    public ZeroLineLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);

        android.view.ViewConfiguration vc = android.view.ViewConfiguration.get(context);
        this.touchSlop = (float) vc.getScaledTouchSlop();
        this.longPressTimeout = (long) android.view.ViewConfiguration.getLongPressTimeout();

        this.animationEnabled = true;
        this.animationMode = shape.AnimationMode.SCALE;
        this.rippleColor = -7829368;

        setClickable(true);
        setLongClickable(true);
        pressState = common.PlayerStateCollector.NORMAL;
    }

    public final boolean getAnimationEnabled() { return this.animationEnabled; }

    public final void setAnimationEnabled(boolean value) {
        this.animationEnabled = value;
        // Cancels any pending long press and resets pressState directly, without the release
        // animation that releasePress would run.
        removeCallbacks(resetRunnable);
        pressState = common.PlayerStateCollector.NORMAL;
    }

    public final shape.AnimationMode getAnimationMode() { return this.animationMode; }

    public final void setAnimationMode(shape.AnimationMode value) {
        // Releasing before the mode changes makes the reversal match the mode that produced the
        // press, e.g. a SCALE press is scaled back rather than left shrunk.
        releasePress();
        this.animationMode = value;
        pressState = common.PlayerStateCollector.NORMAL;
        if (value == shape.AnimationMode.RIPPLE) {
            applyRipple();
        } else {
            setForeground(null);
        }
    }

    public final int getRippleColor() { return this.rippleColor; }

    public final void setRippleColor(int value) {
        this.rippleColor = value;
        // Outside RIPPLE mode the color is only stored; applyRipple uses it when RIPPLE is chosen
        // later.
        if (this.animationMode == shape.AnimationMode.RIPPLE) {
            applyRipple();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        shape.AnimationMode defMode = defaultAnimationMode;
        // The mode is set before the color, so in RIPPLE mode the foreground is built and then
        // rebuilt with the final color.
        setAnimationMode(defMode != null ? defMode : shape.ShapeDefaults.scaleMode);

        Integer defColor = defaultRippleColor;
        setRippleColor(defColor != null ? defColor : shape.ShapeDefaults.baseColor);
    }

    @Override
    public final boolean onTouchEvent(android.view.MotionEvent event) {
        // With animations disabled, the stock LinearLayout handling takes over, including its own
        // click and long-click detection.
        if (!this.animationEnabled) {
            return super.onTouchEvent(event);
        }

        // DOWN, MOVE, CANCEL and UP all return true, so this view keeps the whole gesture; any
        // other action goes to super.
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                hasMoved = false;
                handled = false;

                // A press already showing is not restarted, but the long-press timer is still
                // posted below.
                if (pressState != common.PlayerStateCollector.PRESSED) {
                    switch (this.animationMode) {
                        case SCALE: {
                            if (releaseAnimator != null) {
                                releaseAnimator.cancel();
                            }
                            android.animation.AnimatorSet set = new android.animation.AnimatorSet();
                            set.setDuration(200);

                            android.animation.ObjectAnimator scaleX = android.animation.ObjectAnimator.ofFloat(
                                    this, "scaleX", getScaleX(), 0.92f
                            );
                            android.animation.ObjectAnimator scaleY = android.animation.ObjectAnimator.ofFloat(
                                    this, "scaleY", getScaleY(), 0.92f
                            );
                            android.animation.ObjectAnimator alpha = android.animation.ObjectAnimator.ofFloat(
                                    this, "alpha", getAlpha(), 0.7f
                            );

                            set.play(scaleX).with(scaleY).with(alpha);
                            set.start();
                            break;
                        }
                        case RIPPLE: {
                            android.graphics.drawable.Drawable fg = getForeground();
                            android.graphics.drawable.RippleDrawable rd =
                                    fg instanceof android.graphics.drawable.RippleDrawable
                                            ? (android.graphics.drawable.RippleDrawable) fg
                                            : null;
                            if (rd != null) {
                                // Pressed plus enabled starts the ripple; releasePress sets
                                // enabled alone to fade it.
                                rd.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
                                invalidate();
                            }
                            break;
                        }
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    pressState = common.PlayerStateCollector.PRESSED;
                }

                postDelayed(resetRunnable, longPressTimeout);
                return true;
            }

            case android.view.MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;

                // Only the first slop crossing matters; hasMoved stays true until the next DOWN,
                // so returning inside the slop does not bring the click back.
                if (!hasMoved &&
                        (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    hasMoved = true;
                    removeCallbacks(resetRunnable);
                }
                return true;
            }

            case android.view.MotionEvent.ACTION_CANCEL: {
                removeCallbacks(resetRunnable);
                releasePress();
                return true;
            }

            case android.view.MotionEvent.ACTION_UP: {
                removeCallbacks(resetRunnable);
                // handled is true once resetRunnable has run, so a long press does not also
                // produce a click.
                if (!hasMoved && !handled) {
                    performClick();
                }
                releasePress();
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    public final void releasePress() {
        // This guard makes release idempotent: the UP after a long press, which already released,
        // does nothing.
        if (pressState == common.PlayerStateCollector.NORMAL) return;

        switch (this.animationMode) {
            case SCALE: {
                android.animation.AnimatorSet set = new android.animation.AnimatorSet();
                set.setDuration(250);
                releaseAnimator = set;

                android.animation.ObjectAnimator scaleX = android.animation.ObjectAnimator.ofFloat(
                        this, "scaleX", getScaleX(), 1f
                );
                android.animation.ObjectAnimator scaleY = android.animation.ObjectAnimator.ofFloat(
                        this, "scaleY", getScaleY(), 1f
                );
                android.animation.ObjectAnimator alpha = android.animation.ObjectAnimator.ofFloat(
                        this, "alpha", getAlpha(), 1f
                );

                set.play(scaleX).with(scaleY).with(alpha);
                set.start();
                break;
            }
            case RIPPLE: {
                android.graphics.drawable.Drawable fg = getForeground();
                android.graphics.drawable.RippleDrawable rd =
                        fg instanceof android.graphics.drawable.RippleDrawable
                                ? (android.graphics.drawable.RippleDrawable) fg
                                : null;
                if (rd != null) {
                    rd.setState(new int[]{android.R.attr.state_enabled});
                    invalidate();
                }
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        pressState = common.PlayerStateCollector.NORMAL;
    }

    public final void applyRipple() {
        // The mask follows the background's corner radius when it is a GradientDrawable
        android.graphics.drawable.GradientDrawable mask = new android.graphics.drawable.GradientDrawable();
        mask.setColor(-1);

        android.graphics.drawable.Drawable bg = getBackground();
        android.graphics.drawable.GradientDrawable gd =
                bg instanceof android.graphics.drawable.GradientDrawable
                        ? (android.graphics.drawable.GradientDrawable) bg
                        : null;

        // GradientDrawable.getCornerRadius needs API 24 (N); on older versions, or with any other
        // background type, the mask keeps square corners.
        if (gd != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mask.setCornerRadius(gd.getCornerRadius());
        }

        android.content.res.ColorStateList csl =
                android.content.res.ColorStateList.valueOf(rippleColor);
        // With null content the ripple draws only through the mask, and each call replaces any
        // previous foreground.
        setForeground(new android.graphics.drawable.RippleDrawable(csl, null, mask));
    }
}
