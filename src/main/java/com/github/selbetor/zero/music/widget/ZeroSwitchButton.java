/*
 * A square, image-based toggle button whose checked state recolours both its background and its
 * icon and adds the checked drawable state. The constructor reads the initial checked and enabled
 * values from styled attributes and pushes the checked value through setCheckedState, which stores
 * mChecked, applies both tints and refreshes drawable state; setChecked and toggle also route
 * through it. On a clickable button, a down touch plays a press-in animation and an up or cancel
 * plays a spring-back, while the superclass still handles the click itself.
 */
package com.github.selbetor.zero.music.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;

import ml.sky233.zero.music.R;

import app.core.ResourceIds;

import androidx.appcompat.widget.AppCompatImageView;

public final class ZeroSwitchButton extends AppCompatImageView implements Checkable {
    /**
     * Field initialisers run after the superclass constructor but before the constructor body, so
     * these colours are ready when the constructor calls setCheckedState.
     */
    public final int mainColor = getResources().getColor(R.color.main_color);
    public final int whiteColor = getResources().getColor(R.color.white);
    public final int itemBackgroundColor = getResources().getColor(R.color.item_background);

    /**
     * Read by isChecked and onCreateDrawableState; within this class it is written only by
     * setCheckedState.
     */
    public boolean mChecked = true;

    public ZeroSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundResource(R.drawable.bg_item);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.attrsC, 0, 0);
        // Attribute index 1 is the checked flag (default false) and index 0 is enabled (default
        // true). setCheckedState is called directly because setChecked skips equal values, so with
        // a true attribute and mChecked already true the tints would never be applied.
        setCheckedState(typedArray.getBoolean(1, false));
        setEnabled(typedArray.getBoolean(0, true));
        typedArray.recycle();
    }

    private void setBackgroundTint(int paramInt) {
        // Mutating first gives this view its own background copy, so the tint does not reach other
        // views sharing the same resource drawable.
        getBackground().mutate();
        Drawable drawable = getBackground();
        if (drawable != null) {
            drawable.setTint(paramInt);
        }
    }

    private void setIconTint(int color) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // As with the background, mutate before tinting so other users of the same icon keep
            // their colours.
            drawable.mutate();
            drawable.setTint(color);
        }
    }

    private void setCheckedState(boolean paramBoolean) {
        mChecked = paramBoolean;
        // The colours invert: checked is a main-colour background with a white icon, and unchecked
        // is an item background with a main-colour icon.
        if (paramBoolean) {
            setBackgroundTint(mainColor);
            setIconTint(whiteColor);
        } else {
            setBackgroundTint(itemBackgroundColor);
            setIconTint(mainColor);
        }
        // Makes onCreateDrawableState run again so the checked state is added or dropped.
        refreshDrawableState();
    }

    @Override
    public final boolean isChecked() {
        return this.mChecked;
    }

    @Override
    public final int[] onCreateDrawableState(int paramInt) {
        // Requests one spare slot so the checked state can be merged into the array without
        // overflowing it.
        int[] arrayOfInt = super.onCreateDrawableState(paramInt + 1);
        if (this.mChecked)
            mergeDrawableStates(arrayOfInt, new int[]{16842912});
        return arrayOfInt;
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        // The larger of the two measure specs, compared as plain ints, is used for both dimensions
        // so width and height are measured alike.
        paramInt1 = Math.max(paramInt1, paramInt2);
        super.onMeasure(paramInt1, paramInt1);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
        if (isClickable()) {
            // Actions other than down, up and cancel, such as move, skip the animations.
            if (paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                if (MotionEvent.ACTION_CANCEL == paramMotionEvent.getAction() || MotionEvent.ACTION_UP == paramMotionEvent.getAction()) {
                    // Release: over 250 ms, scale returns from 0.92 to 1 and alpha from 0.7 to 1,
                    // undoing the press.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(250L);
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.92F, 1.0F});
                    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.92F, 1.0F});
                    ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.7F, 1.0F});
                    animatorSet.play(objectAnimator1).with(objectAnimator2).with(objectAnimator3);
                    animatorSet.start();
                }
                return super.onTouchEvent(paramMotionEvent);
            }
            // Press: over 200 ms, scale shrinks from 1 to 0.92 and alpha drops to 0.7, always
            // starting from 1 rather than the current value.
            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.setDuration(200L);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0F, 0.92F});
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0F, 0.92F});
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0F, 0.7F});
            animatorSet1.play(objectAnimator2).with(objectAnimator3).with(objectAnimator1);
            animatorSet1.start();
        }
        return super.onTouchEvent(paramMotionEvent);
    }

    @Override
    public void setChecked(boolean paramBoolean) {
        // Unchanged values skip retinting and the drawable-state refresh; toggle below always
        // applies.
        if (this.mChecked != paramBoolean)
            setCheckedState(paramBoolean);
    }

    @Override
    public final void toggle() {
        setCheckedState(!this.mChecked);
    }
}
