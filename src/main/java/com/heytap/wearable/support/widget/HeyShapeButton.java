/*
 * A Button with a colored rounded background that shrinks and fades while pressed. The constructor
 * reads the radius, background color and useClip from attributes, and saves the original text
 * color. Every background change goes through applyBackground, which either sets a flat color
 * clipped to a RadiusOutlineProvider outline or, when useClip is false, sets a drawable resource
 * that ignores the color and radius. setEnabled switches between the stored colors and their
 * WidgetHelper.disabledColor variants. onTouchEvent starts a press animation on down and a restore
 * animation on up or cancel, then hands the event to Button.
 */
package com.heytap.wearable.support.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import ml.sky233.zero.music.R;

import helper.WidgetHelper;

import common.PrefsValues;

import attrs.Styleables;

import outline.RadiusOutlineProvider;

public class HeyShapeButton extends Button {
    public int backgroundColor;
    public int textColor;
    public boolean useClip;
    public final int radius;
    
    public HeyShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0, R.style.HeyButtonStyle);
        setClickable(true);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.HEY_SHAPE_BUTTON, 0, 0);
        // When the attribute is missing, the radius falls back to the default radius resource.
        this.radius = array.getDimensionPixelOffset(1, context.getResources().getDimensionPixelSize(R.dimen.hey_button_default_radius));
        this.backgroundColor = array.getColor(0, context.getResources().getColor(R.color.default_background_color));
        this.useClip = array.getBoolean(2, true);
        // 17 is Gravity.CENTER, so the text is centered both ways.
        setGravity(17);
        array.recycle();
        // The text color is captured after the style and attributes are applied, so
        // setEnabled(true) can restore it later.
        this.textColor = getCurrentTextColor();
        this.setHeytapBg(this.backgroundColor);
        // A button that starts disabled never passes setEnabled's change check, so the constructor
        // applies the dimmed colors itself.
        if (!this.isEnabled()) {
            this.setTextColor(WidgetHelper.disabledColor(this.getCurrentTextColor()));
            this.applyBackground(WidgetHelper.disabledColor(this.backgroundColor), this.radius);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean currentEnabled = this.isEnabled();
        // The method acts only on a real state change. Because it always works from the stored
        // backgroundColor and textColor, repeated calls cannot dim the colors twice.
        if (enabled != currentEnabled) {
            super.setEnabled(enabled);
            int bgColor = this.backgroundColor;
            if (enabled) {
                this.setTextColor(this.textColor);
            } else {
                this.setTextColor(WidgetHelper.disabledColor(this.textColor));
                bgColor = WidgetHelper.disabledColor(bgColor);
            }

            this.applyBackground(bgColor, this.radius);
        }
    }

    public void setHeytapBg(int color) {
        this.backgroundColor = color;
        this.applyBackground(color, this.radius);
    }

    public void setUseClip(boolean useClip) {
        this.useClip = useClip;
        this.applyBackground(this.backgroundColor, this.radius);
    }

    public final void applyBackground(int bgColor, int radius) {
        if (this.useClip) {
            this.setBackgroundColor(bgColor);
            this.setOutlineProvider(new RadiusOutlineProvider(radius));
            this.setClipToOutline(true);
        } else {
            // In this mode the bgColor and radius arguments are unused, so disabled dimming and
            // setHeytapBg colors have no visible effect.
            this.setBackground(this.getContext().getResources().getDrawable(R.drawable.hey_button_shape));
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return this.animateTouch(event);
    }

    public final boolean animateTouch(MotionEvent event) {
        if (this.isClickable()) {
            // On press, scale goes to 0.92 and alpha to 0.7 over 200ms. On release, both return
            // over 250ms. Both animations start from fixed values, so a release that comes
            // mid-press snaps to 0.92 first.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                final AnimatorSet set1 = PrefsValues.createAnimatorSet(200L);
                final ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.92f});
                final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.92f});
                final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0f, 0.7f});
                set1.setInterpolator(WidgetHelper.getInterpolator());
                set1.play(objectAnimator0).with(objectAnimator1).with(objectAnimator2);
                set1.start();
            } else if (MotionEvent.ACTION_CANCEL == event.getAction() || MotionEvent.ACTION_UP == event.getAction()) {
                final AnimatorSet set2 = PrefsValues.createAnimatorSet(250L);
                final ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.92f, 1.0f});
                final ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.92f, 1.0f});
                final ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.7f, 1.0f});
                set2.setInterpolator(WidgetHelper.getInterpolator());
                set2.play(objectAnimator3).with(objectAnimator4).with(objectAnimator5);
                set2.start();
            }
        }

        // Button's own result is returned whether or not an animation ran, so click and press
        // handling stay unchanged.
        return super.onTouchEvent(event);
    }
}
